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
}
