/*
 * Sets up OIDC from its runtime configuration. The Vert.x supplier read from proxykey74 feeds both
 * the token cache setup, stored under proxykey83, and the main setup, which also takes the TLS
 * configuration and is stored under proxykey86.
 */
package io.quarkus.deployment.steps;

public class OidcBuildStep$setup1759613404 implements io.quarkus.runtime.StartupTask
{

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("OidcBuildStep.setup");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] params) {
        io.quarkus.oidc.runtime.OidcRecorder recorder = new io.quarkus.oidc.runtime.OidcRecorder();
        // An earlier step must have put this key; both calls below share the same supplier.
        java.util.function.Supplier vertx = (java.util.function.Supplier)context.getValue("proxykey74");
        context.putValue("proxykey83", recorder.setupTokenCache(io.quarkus.runtime.generated.Config.OidcConfig, vertx));
        context.putValue("proxykey86", recorder.setup(io.quarkus.runtime.generated.Config.OidcConfig, vertx, io.quarkus.runtime.generated.Config.TlsConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }


}
