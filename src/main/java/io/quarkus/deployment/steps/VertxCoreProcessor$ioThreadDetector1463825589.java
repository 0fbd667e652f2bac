/*
 * Stores the result of VertxCoreRecorder.detector under proxykey70 in the shared StartupContext.
 * It uses a fresh recorder and reads no earlier context values, so it does not depend on any other
 * task's output.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$ioThreadDetector1463825589 implements io.quarkus.runtime.StartupTask
{

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] params) {
        context.putValue("proxykey70", new io.quarkus.vertx.core.runtime.VertxCoreRecorder().detector());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }


}
