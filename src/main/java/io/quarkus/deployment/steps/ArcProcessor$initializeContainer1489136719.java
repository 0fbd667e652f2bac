/*
 * Obtains the Arc container, passing it the shutdown context. It then initializes the bean
 * container with a one-element list holding the proxykey33 value and stores the result under
 * proxykey270. This step must run after the step that puts proxykey33, and any exception, checked
 * or not, is rethrown wrapped in IllegalStateException.
 */
package io.quarkus.deployment.steps;

public class ArcProcessor$initializeContainer1489136719 implements io.quarkus.runtime.StartupTask
{

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] params) {
        io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        try {
            io.quarkus.arc.ArcContainer container = recorder.getContainer((io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"));
            context.putValue("proxykey270", recorder.initBeanContainer(container, (java.util.List)java.util.List.of(context.getValue("proxykey33"))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }


}
