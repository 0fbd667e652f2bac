/*
 * Creates an OpenApiRecorder around the runtime HTTP configuration and stores two of its results
 * in the shared startup context: the automatic security filter supplier under proxykey99 and the
 * OpenAPI handler under proxykey101.
 */
package io.quarkus.deployment.steps;

public class SmallRyeOpenApiProcessor$handler1823479306 implements io.quarkus.runtime.StartupTask
{

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] params) {
        io.quarkus.smallrye.openapi.runtime.OpenApiRecorder recorder = new io.quarkus.smallrye.openapi.runtime.OpenApiRecorder(
                new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.HttpConfiguration_2));
        // No endpoint is secured, so there is no automatic security filter.
        context.putValue("proxykey99", recorder.autoSecurityFilterSupplier(null));
        // ManagementEndpointsTest expects this handler's document as YAML at /q/openapi and
        // /q/openapi.yaml, and as JSON with ?format=json or at /q/openapi.json.
        context.putValue("proxykey101", recorder.handler(io.quarkus.runtime.generated.Config.OpenApiRuntimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }


}
