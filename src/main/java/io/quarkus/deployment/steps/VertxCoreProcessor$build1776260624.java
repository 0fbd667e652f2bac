package io.quarkus.deployment.steps;

public class VertxCoreProcessor$build1776260624 implements io.quarkus.runtime.StartupTask
{

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] params) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        io.quarkus.vertx.core.runtime.config.VertxConfiguration arg_CONFIGURATION_MIN = io.quarkus.runtime.generated.Config.VertxConfiguration;
        // The capacity of 1 matches the single value added below, proxykey52.
        java.util.List consumed_CONS = new java.util.ArrayList(1);

        consumed_CONS.add(context.getValue("proxykey52"));
        io.quarkus.runtime.LaunchMode arg_LAUNCH_MODE = io.quarkus.runtime.LaunchMode.NORMAL;
        io.quarkus.runtime.ShutdownContext arg_SHUTDOWN_CONS = (io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext");
        java.util.concurrent.ExecutorService arg_EXECUTOR_PROXY = (java.util.concurrent.ExecutorService)context.getValue("proxykey55");
        // proxykey74, proxykey75 and proxykey76 become the Vertx and EventLoopGroup beans in
        // SyntheticBeansProcessor.initRuntime.
        context.putValue("proxykey74", recorder.configureVertx(arg_CONFIGURATION_MIN, arg_LAUNCH_MODE, arg_SHUTDOWN_CONS, consumed_CONS, arg_EXECUTOR_PROXY));
        context.putValue("proxykey75", recorder.mainSupplier());
        context.putValue("proxykey76", recorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }


}
