/*
 * Reads Config's fields directly, so the first access runs its static initialization and fills
 * every root from the real sources.
 */
package io.quarkus.runtime.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.URI;

import org.junit.jupiter.api.Test;

class ConfigTest {

    @Test
    void rootsReadParentGroupsInheritedItemsAndOptionalDefaults() {
        assertEquals(8089, Config.HttpConfiguration_2.port);
        assertEquals("http://localhost:8180/realms/quarkus", Config.OidcConfig.defaultTenant.authServerUrl.get());
        assertEquals(URI.create("http://localhost:8000"), Config.DynamodbConfig.sdk.endpointOverride.get());
        // Compared in bytes: 10240 * 1024 = 10485760.
        assertEquals(10240 * 1024, Config.HttpConfiguration_2.limits.maxBodySize.get().asLongValue());
    }
}
