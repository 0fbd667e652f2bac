/*
 * Creates the HTTP security handlers and permissions from the build-time HTTP configuration: the
 * authentication handler goes under proxykey34, the permission-check handler under proxykey71 and
 * the initialized permissions under proxykey33. The names deny, permit and authenticated are
 * mapped to constructors of the matching policy classes.
 */
package io.quarkus.deployment.steps;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1633614442 implements io.quarkus.runtime.StartupTask
{

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] params) {
        // The recorder's runtime value starts empty; only build-time configuration is passed in
        // here.
        io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder recorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(
                new io.quarkus.runtime.RuntimeValue(), io.quarkus.runtime.generated.Config.HttpBuildTimeConfig);
        context.putValue("proxykey34", recorder.authenticationMechanismHandler(true));
        context.putValue("proxykey71", recorder.permissionCheckHandler());
        // Read by ArcProcessor.initializeContainer, which hands it to the bean container.
        context.putValue("proxykey33", recorder.initPermissions(io.quarkus.runtime.generated.Config.HttpBuildTimeConfig, java.util.Map.of(
                "deny", io.quarkus.vertx.http.runtime.security.DenySecurityPolicy::new,
                "permit", io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy::new,
                "authenticated", io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy::new)));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }


}
