/*
 * Stores the result of VertxMeterBinderRecorder.setVertxMetricsOptions under proxykey52.
 * VertxCoreProcessor.build adds that value to its optionsCustomizers list, so this task must run
 * first.
 */
package io.quarkus.deployment.steps;

public class VertxBinderProcessor$build1514299033 implements io.quarkus.runtime.StartupTask
{

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxBinderProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] params) {
        context.putValue("proxykey52", new io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder().setVertxMetricsOptions());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }


}
