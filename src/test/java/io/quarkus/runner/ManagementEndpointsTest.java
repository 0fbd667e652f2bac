package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class ManagementEndpointsTest {

    @Test
    void everyHealthRouteReportsUp() throws Exception {
        for (String path : new String[] { "", "/live", "/ready", "/group", "/well", "/started" }) {
            HttpResponse<String> health = Service.get("/q/health" + path);
            assertEquals(200, health.statusCode(), path);
            assertTrue(health.body().replace(" ", "").contains("\"status\":\"UP\""), health.body());
        }
    }

    @Test
    void metricsCountServedRequestsInPrometheusText() throws Exception {
        Service.get("/q/health");
        Service.get("/nothing");
        HttpResponse<String> metrics = Service.get("/q/metrics");
        assertEquals(200, metrics.statusCode());
        assertTrue(metrics.headers().firstValue("content-type").orElse("").startsWith("text/plain; version=0.0.4"));
        assertTrue(metrics.body().contains("status=\"200\",uri=\"/q/health\""), metrics.body());
        assertTrue(metrics.body().contains("status=\"404\",uri=\"NOT_FOUND\""), metrics.body());
        assertEquals(406, Service.get("/q/metrics", "Accept", "application/json").statusCode());
    }
}
