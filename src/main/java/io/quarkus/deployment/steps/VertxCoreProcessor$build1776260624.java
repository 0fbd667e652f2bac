/*
 * Configures the Vert.x instance through VertxCoreRecorder and publishes it, with two suppliers,
 * to the shared StartupContext. deploy_0 gathers the VertxConfiguration from the Config holder,
 * the customizer from proxykey52, the NORMAL launch mode, the shutdown context and the executor at
 * proxykey55. It stores the configureVertx result as proxykey74, and the main and boss suppliers
 * as proxykey75 and proxykey76, which SyntheticBeansProcessor.initRuntime registers as beans.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$build1776260624 implements io.quarkus.runtime.StartupTask
{

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] params) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        io.quarkus.vertx.core.runtime.config.VertxConfiguration vertxConfiguration = io.quarkus.runtime.generated.Config.VertxConfiguration;
        // A capacity of 1 matches the single customizer added next.
        java.util.List optionsCustomizers = new java.util.ArrayList(1);

        optionsCustomizers.add(context.getValue("proxykey52"));
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.NORMAL;
        io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext");
        java.util.concurrent.ExecutorService executor = (java.util.concurrent.ExecutorService)context.getValue("proxykey55");
        context.putValue("proxykey74", recorder.configureVertx(vertxConfiguration, launchMode, shutdownContext, optionsCustomizers, executor));
        context.putValue("proxykey75", recorder.mainSupplier());
        context.putValue("proxykey76", recorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }


}
