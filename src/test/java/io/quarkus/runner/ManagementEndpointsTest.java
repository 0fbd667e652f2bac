/*
 * Checks the management routes under /q by sending real HTTP requests through Service, which
 * starts the application once for every test class.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class ManagementEndpointsTest {

    @Test
    void everyHealthRouteReportsUp() throws Exception {
        // The empty suffix tests /q/health itself; spaces are stripped before the status is
        // matched, so JSON formatting cannot fail the check.
        for (String path : new String[] { "", "/live", "/ready", "/group", "/well", "/started" }) {
            HttpResponse<String> health = Service.get("/q/health" + path);
            assertEquals(200, health.statusCode(), path);
            assertTrue(health.body().replace(" ", "").contains("\"status\":\"UP\""), health.body());
        }
    }

    @Test
    void metricsCountServedRequestsInPrometheusText() throws Exception {
        // A served path and an unmatched one are requested first so that both appear in the
        // counters; the unmatched one is tagged NOT_FOUND rather than with its own path.
        Service.get("/q/health");
        Service.get("/nothing");
        HttpResponse<String> metrics = Service.get("/q/metrics");
        assertEquals(200, metrics.statusCode());
        assertTrue(metrics.headers().firstValue("content-type").orElse("").startsWith("text/plain; version=0.0.4"));
        assertTrue(metrics.body().contains("status=\"200\",uri=\"/q/health\""), metrics.body());
        assertTrue(metrics.body().contains("status=\"404\",uri=\"NOT_FOUND\""), metrics.body());
        // A client that accepts only JSON is refused with 406.
        assertEquals(406, Service.get("/q/metrics", "Accept", "application/json").statusCode());
    }

    @Test
    void openapiServesOneDocumentAsYamlOrJson() throws Exception {
        // The plain path must give exactly the same YAML body as /q/openapi.yaml, and ?format=json
        // the same body as /q/openapi.json.
        String yaml = Service.get("/q/openapi").body();
        assertTrue(yaml.contains("openapi: 3.0.3"), yaml);
        assertEquals(yaml, Service.get("/q/openapi.yaml").body());
        String json = Service.get("/q/openapi?format=json").body();
        assertTrue(json.contains("\"title\" : \"http-service API\""), json);
        assertEquals(json, Service.get("/q/openapi.json").body());
    }

    @Test
    void swaggerUiLoadsTheDocumentWithTheServedFiles() throws Exception {
        // Service's client never follows redirects, so the location header of the bare path can be
        // read.
        assertEquals("/q/swagger-ui/", Service.get("/q/swagger-ui").headers().firstValue("location").orElse(null));
        assertTrue(Service.get("/q/swagger-ui/").body().contains("url: '/q/openapi'"));
        assertEquals(200, Service.get("/q/swagger-ui/swagger-ui-bundle.js").statusCode());
    }
}
