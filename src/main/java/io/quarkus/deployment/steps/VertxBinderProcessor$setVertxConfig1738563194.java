/*
 * Configures the Micrometer Vert.x binder adapter; it neither reads from nor writes to the startup
 * context, so its only link to other steps is its place in doStart.
 */
package io.quarkus.deployment.steps;

public class VertxBinderProcessor$setVertxConfig1738563194 implements io.quarkus.runtime.StartupTask
{

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxBinderProcessor.setVertxConfig");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * Moving this step before SyntheticBeansProcessor.initRuntime or after
     * VertxHttpProcessor.openSocket in ApplicationImpl.doStart breaks the dependency described
     * below.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] params) {
        // Reads the HttpBinderConfiguration bean of SyntheticBeansProcessor.initRuntime; the HTTP
        // server that openSocket starts asks the binder adapter for it.
        new io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder().configureBinderAdapter();
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }


}
