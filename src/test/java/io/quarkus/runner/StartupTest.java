/*
 * Checks routing and request filtering in the running service through Service.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class StartupTest {

    @Test
    void routesUnknownPathsToVertxAndApiPathsToResteasy() throws Exception {
        // The two 404s differ in their bodies: outside /api the body carries a not-found text,
        // while under /api/v1 the body must be empty.
        HttpResponse<String> nothing = Service.get("/nothing");
        assertEquals(404, nothing.statusCode());
        assertTrue(nothing.body().contains("Resource not found"), nothing.body());

        HttpResponse<String> api = Service.get("/api/v1/anything");
        assertEquals(404, api.statusCode());
        assertEquals("", api.body());
    }

    @Test
    void requestsPassTheCorsAuthenticationAndPermissionFilters() throws Exception {
        // The origin must come back in access-control-allow-origin even though the request still
        // ends in 404.
        HttpResponse<String> api = Service.get("/api/v1/anything", "Origin", "http://client.test");
        assertEquals("http://client.test", api.headers().firstValue("access-control-allow-origin").orElse(null));
        assertEquals(404, api.statusCode());
    }
}
