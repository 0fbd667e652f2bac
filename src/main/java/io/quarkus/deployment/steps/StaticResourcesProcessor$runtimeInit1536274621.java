/*
 * Starts the static resources recorder with an empty set of known paths and puts its result under
 * proxykey284, where later steps of ApplicationImpl.doStart can read it from the shared startup
 * context.
 */
package io.quarkus.deployment.steps;

public class StaticResourcesProcessor$runtimeInit1536274621 implements io.quarkus.runtime.StartupTask
{

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] params) {
        // No file is shipped under META-INF/resources.
        context.putValue("proxykey284", new io.quarkus.vertx.http.runtime.StaticResourcesRecorder().start(new java.util.HashSet()));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }


}
