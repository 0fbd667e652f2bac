/*
 * Creates the application's executor from ThreadPoolConfig in NORMAL launch mode and stores it
 * under proxykey55; it is the first runtime step in ApplicationImpl.doStart, so the executor
 * exists before any later step runs.
 */
package io.quarkus.deployment.steps;

public class ThreadPoolSetup$createExecutor1003617466 implements io.quarkus.runtime.StartupTask
{

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] params) {
        // One recorder instance supplies both the thread factory and the execution context
        // handler, and the same launchMode value goes to both setupRunTime and
        // createThreadFactory.
        io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.NORMAL;
        // Vert.x casts its worker threads to VertxThread, so the factory and context handler are its own.
        context.putValue("proxykey55", new io.quarkus.runtime.ExecutorRecorder(io.quarkus.runtime.generated.Config.ThreadPoolConfig).setupRunTime(
                (io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"), launchMode,
                vertxRecorder.createThreadFactory(launchMode), vertxRecorder.executionContextHandler()));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }


}
