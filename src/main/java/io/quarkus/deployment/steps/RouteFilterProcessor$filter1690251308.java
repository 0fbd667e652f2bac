/*
 * Stores under proxykey266 a Vert.x handler that only calls next on the routing context. The cast
 * gives the method reference its Handler<RoutingContext> target type, which an Object parameter
 * could not supply.
 */
package io.quarkus.deployment.steps;

public class RouteFilterProcessor$filter1690251308 implements io.quarkus.runtime.StartupTask
{

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("RouteFilterProcessor.filter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] params) {
        // The application code behind this filter is not in the project and nothing says what it
        // did, so it is in its plainest working form: it hands each request on unchanged.
        context.putValue("proxykey266", (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>)io.vertx.ext.web.RoutingContext::next);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }


}
