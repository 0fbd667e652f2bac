/*
 * Builds the RESTEasy Vert.x request handler from the Vert.x supplier under proxykey74, the
 * executor under proxykey55 and the RESTEasy Vert.x configuration, and stores it under
 * proxykey278. It then starts the recorder with the shutdown context and the flag false.
 */
package io.quarkus.deployment.steps;

public class ResteasyStandaloneBuildStep$boot1421809436 implements io.quarkus.runtime.StartupTask
{

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] params) {
        io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder recorder = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(
                new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.HttpConfiguration_2));
        context.putValue("proxykey278", recorder.vertxRequestHandler((java.util.function.Supplier)context.getValue("proxykey74"),
                (java.util.concurrent.Executor)context.getValue("proxykey55"), io.quarkus.runtime.generated.Config.ResteasyVertxConfig));
        // Runs only after the handler has been built and stored, so the handler already exists
        // when start is called.
        recorder.start((io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"), false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }


}
