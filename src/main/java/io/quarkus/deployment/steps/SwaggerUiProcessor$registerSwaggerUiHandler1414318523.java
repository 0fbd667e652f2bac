/*
 * Builds the Swagger UI handler for the /q/swagger-ui path, served from one classpath web root,
 * and stores it under proxykey95 for the later runtime steps that read the shared startup context.
 */
package io.quarkus.deployment.steps;

public class SwaggerUiProcessor$registerSwaggerUiHandler1414318523 implements io.quarkus.runtime.StartupTask
{

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] params) {
        // The smallrye-open-api-ui files, with this project's index.html in front of theirs, which loads /q/openapi.
        String folder = "META-INF/resources/openapi-ui";
        // The ShutdownContext comes from the startup context under its class name;
        // ManagementEndpointsTest expects the bare path to redirect to /q/swagger-ui/ and
        // swagger-ui-bundle.js to be served below it.
        context.putValue("proxykey95", new io.quarkus.swaggerui.runtime.SwaggerUiRecorder().handler(folder, "/q/swagger-ui",
                java.util.List.of(new io.quarkus.vertx.http.runtime.devmode.FileSystemStaticHandler.StaticWebRootConfiguration(folder, "")),
                io.quarkus.runtime.generated.Config.SwaggerUiRuntimeConfig, (io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }


}
