/*
 * Builds the CORS handler from the runtime HTTP configuration and stores it under proxykey40 for a
 * later step to read. Like the other steps, deploy names the step before calling deploy_0 with an
 * empty parameter array.
 */
package io.quarkus.deployment.steps;

public class CORSProcessor$setupCors1212404867 implements io.quarkus.runtime.StartupTask
{

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("CORSProcessor.setupCors");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] params) {
        // Null unless quarkus.http.cors=true; finalizeRouter skips a filter without a handler.
        context.putValue("proxykey40", new io.quarkus.vertx.http.runtime.cors.CORSRecorder(io.quarkus.runtime.generated.Config.HttpConfiguration_2).corsHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }


}
