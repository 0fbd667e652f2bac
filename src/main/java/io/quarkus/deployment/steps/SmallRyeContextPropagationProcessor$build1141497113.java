/*
 * Sets up context propagation on the shared executor stored under proxykey55. Thread-context
 * providers and context-manager extensions found through ServiceLoader go to the static
 * configuration, and the executor and shutdown context go to the runtime configuration. A managed
 * executor built on the same executor is stored under proxykey78.
 */
package io.quarkus.deployment.steps;

public class SmallRyeContextPropagationProcessor$build1141497113 implements io.quarkus.runtime.StartupTask
{

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] params) {
        io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder recorder = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        java.util.concurrent.ExecutorService executor = (java.util.concurrent.ExecutorService)context.getValue("proxykey55");
        java.util.List providers = new java.util.ArrayList();
        // ServiceLoader finds the implementations listed in META-INF/services files, using the
        // thread context class loader. If it finds none, an empty list is passed on.
        java.util.ServiceLoader.load(org.eclipse.microprofile.context.spi.ThreadContextProvider.class).forEach(providers::add);
        java.util.List extensions = new java.util.ArrayList();
        java.util.ServiceLoader.load(org.eclipse.microprofile.context.spi.ContextManagerExtension.class).forEach(extensions::add);
        recorder.configureStaticInit(providers, extensions);
        recorder.configureRuntime(executor, (io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"));
        context.putValue("proxykey78", recorder.initializeManagedExecutor(executor));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }


}
