/*
 * Gives the shutdown recorder, built with the runtime shutdown configuration, two listeners in a
 * fixed order: a new ShutdownReadinessListener first, then the value stored under proxykey286.
 * This step must therefore run after the step that puts that key.
 */
package io.quarkus.deployment.steps;

public class ShutdownListenerBuildStep$setupShutdown1380516477 implements io.quarkus.runtime.StartupTask
{

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] params) {
        // proxykey286 is the graceful-shutdown filter that VertxHttpProcessor.finalizeRouter puts.
        new io.quarkus.runtime.shutdown.ShutdownRecorder(io.quarkus.runtime.generated.Config.ShutdownConfig).setListeners((java.util.List)java.util.List.of(
                new io.quarkus.smallrye.health.runtime.ShutdownReadinessListener(), context.getValue("proxykey286")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }


}
