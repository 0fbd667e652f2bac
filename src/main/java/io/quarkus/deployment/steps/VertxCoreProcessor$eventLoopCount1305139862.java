/*
 * Computes the number of Vert.x event loop threads from VertxConfiguration and stores it under
 * proxykey48; it runs second in doStart, right after the executor step and ahead of
 * VertxCoreProcessor.build.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$eventLoopCount1305139862 implements io.quarkus.runtime.StartupTask
{

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] params) {
        context.putValue("proxykey48", new io.quarkus.vertx.core.runtime.VertxCoreRecorder().calculateEventLoopThreads(io.quarkus.runtime.generated.Config.VertxConfiguration));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }


}
