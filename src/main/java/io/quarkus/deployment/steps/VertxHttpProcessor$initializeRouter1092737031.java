/*
 * Registers HTTP routes on two routers. It first calls initializeRouter again with the Vert.x
 * supplier under proxykey74 and stores the result as proxykey280; the metrics, swagger-ui, health
 * and openapi routes go on that router. The two /api/v1 routes go on the main router stored
 * earlier under proxykey89, so the step that puts proxykey89 must run before this one. Each route
 * is a BasicRoute with a path, and sometimes a customizer or order. It is added through
 * VertxHttpRecorder.addRoute with a handler that is either read from the context or created here,
 * and a HandlerType of BLOCKING or NORMAL.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {
    public VertxHttpProcessor$initializeRouter1092737031() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        RuntimeValue runtimeConfig = new RuntimeValue(httpConfiguration);
        VertxHttpRecorder recorder = new VertxHttpRecorder(buildTimeConfig, runtimeConfig);
        Object vertx = context.getValue("proxykey74");
        Object result = recorder.initializeRouter((Supplier)vertx);
        // Stored before any route is added because every addRoute below reads this router back
        // from proxykey280 instead of using result directly. The finalizeRouter step later reads
        // the same key to mount this router under "/q/".
        context.putValue("proxykey280", result);

        BasicRoute basicRoute = new BasicRoute();
        basicRoute.setPath("/metrics");
        Object customizer = context.getValue("proxykey57");
        // The customizer is a Consumer taken from the context and handed over with the route. Its
        // key differs for each metrics route (proxykey57, 62, 64, 67).
        basicRoute.setCustomizer((Consumer)customizer);
        Object router = context.getValue("proxykey280");
        Object handler = context.getValue("proxykey59");
        // Apart from the customizer and handler keys, the HandlerType is what separates this route
        // from the NORMAL /metrics route registered two blocks below.
        recorder.addRoute((RuntimeValue)router, basicRoute, (Handler)handler, HandlerType.BLOCKING);

        BasicRoute basicRoute2 = new BasicRoute();
        basicRoute2.setPath("/metrics/*");
        Object customizer2 = context.getValue("proxykey62");
        basicRoute2.setCustomizer((Consumer)customizer2);
        Object router2 = context.getValue("proxykey280");
        Object handler2 = context.getValue("proxykey63");
        recorder.addRoute((RuntimeValue)router2, basicRoute2, (Handler)handler2, HandlerType.BLOCKING);

        BasicRoute basicRoute3 = new BasicRoute();
        basicRoute3.setPath("/metrics");
        Object customizer3 = context.getValue("proxykey64");
        basicRoute3.setCustomizer((Consumer)customizer3);
        Object router3 = context.getValue("proxykey280");
        Object handler3 = context.getValue("proxykey66");
        // The NORMAL twin of the first /metrics route; it uses the handler under proxykey66
        // instead of proxykey59.
        recorder.addRoute((RuntimeValue)router3, basicRoute3, (Handler)handler3, HandlerType.NORMAL);

        BasicRoute basicRoute4 = new BasicRoute();
        basicRoute4.setPath("/metrics/*");
        Object customizer4 = context.getValue("proxykey67");
        basicRoute4.setCustomizer((Consumer)customizer4);
        Object router4 = context.getValue("proxykey280");
        Object handler4 = context.getValue("proxykey68");
        recorder.addRoute((RuntimeValue)router4, basicRoute4, (Handler)handler4, HandlerType.NORMAL);

        // The swagger-ui routes set no customizer or order, and both paths share the handler under
        // proxykey95.
        BasicRoute swaggerRoute = new BasicRoute();
        swaggerRoute.setPath("/swagger-ui");
        Object swaggerRouter = context.getValue("proxykey280");
        Object swaggerHandler = context.getValue("proxykey95");
        recorder.addRoute((RuntimeValue)swaggerRouter, swaggerRoute, (Handler)swaggerHandler, HandlerType.NORMAL);

        BasicRoute swaggerWildcardRoute = new BasicRoute();
        // The trailing * makes Vert.x match by prefix. With no slash before the star, any path
        // starting with /swagger-ui is matched, for example /swagger-ui/index.html.
        swaggerWildcardRoute.setPath("/swagger-ui*");
        Object swaggerWildcardRouter = context.getValue("proxykey280");
        Object swaggerWildcardHandler = context.getValue("proxykey95");
        recorder.addRoute((RuntimeValue)swaggerWildcardRouter, swaggerWildcardRoute, (Handler)swaggerWildcardHandler, HandlerType.NORMAL);

        BasicRoute healthRoute = new BasicRoute();
        healthRoute.setPath("/health");
        // Unlike most handlers in this step, the health handlers are not read from the context. A
        // new instance is created for each route, and all six health routes use BLOCKING.
        SmallRyeHealthHandler healthHandler = new SmallRyeHealthHandler();
        Object healthRouter = context.getValue("proxykey280");
        recorder.addRoute((RuntimeValue)healthRouter, healthRoute, (Handler)healthHandler, HandlerType.BLOCKING);

        BasicRoute livenessRoute = new BasicRoute();
        livenessRoute.setPath("/health/live");
        SmallRyeLivenessHandler livenessHandler = new SmallRyeLivenessHandler();
        Object livenessRouter = context.getValue("proxykey280");
        recorder.addRoute((RuntimeValue)livenessRouter, livenessRoute, (Handler)livenessHandler, HandlerType.BLOCKING);

        BasicRoute readinessRoute = new BasicRoute();
        readinessRoute.setPath("/health/ready");
        SmallRyeReadinessHandler readinessHandler = new SmallRyeReadinessHandler();
        Object readinessRouter = context.getValue("proxykey280");
        recorder.addRoute((RuntimeValue)readinessRouter, readinessRoute, (Handler)readinessHandler, HandlerType.BLOCKING);

        BasicRoute groupRoute = new BasicRoute();
        groupRoute.setPath("/health/group");
        SmallRyeHealthGroupHandler groupHandler = new SmallRyeHealthGroupHandler();
        Object groupRouter = context.getValue("proxykey280");
        recorder.addRoute((RuntimeValue)groupRouter, groupRoute, (Handler)groupHandler, HandlerType.BLOCKING);

        BasicRoute wellnessRoute = new BasicRoute();
        wellnessRoute.setPath("/health/well");
        SmallRyeWellnessHandler wellnessHandler = new SmallRyeWellnessHandler();
        Object wellnessRouter = context.getValue("proxykey280");
        recorder.addRoute((RuntimeValue)wellnessRouter, wellnessRoute, (Handler)wellnessHandler, HandlerType.BLOCKING);

        BasicRoute startupRoute = new BasicRoute();
        startupRoute.setPath("/health/started");
        SmallRyeStartupHandler startupHandler = new SmallRyeStartupHandler();
        Object startupRouter = context.getValue("proxykey280");
        recorder.addRoute((RuntimeValue)startupRouter, startupRoute, (Handler)startupHandler, HandlerType.BLOCKING);

        // All four openapi paths share the handler under proxykey101. Only /openapi is BLOCKING;
        // the .json, .yaml and .yml variants are NORMAL.
        BasicRoute openapiRoute = new BasicRoute();
        openapiRoute.setPath("/openapi");
        Object openapiRouter = context.getValue("proxykey280");
        Object openapiHandler = context.getValue("proxykey101");
        recorder.addRoute((RuntimeValue)openapiRouter, openapiRoute, (Handler)openapiHandler, HandlerType.BLOCKING);

        BasicRoute openapiJsonRoute = new BasicRoute();
        openapiJsonRoute.setPath("/openapi.json");
        Object openapiJsonRouter = context.getValue("proxykey280");
        Object openapiJsonHandler = context.getValue("proxykey101");
        recorder.addRoute((RuntimeValue)openapiJsonRouter, openapiJsonRoute, (Handler)openapiJsonHandler, HandlerType.NORMAL);

        BasicRoute openapiYamlRoute = new BasicRoute();
        openapiYamlRoute.setPath("/openapi.yaml");
        Object openapiYamlRouter = context.getValue("proxykey280");
        Object openapiYamlHandler = context.getValue("proxykey101");
        recorder.addRoute((RuntimeValue)openapiYamlRouter, openapiYamlRoute, (Handler)openapiYamlHandler, HandlerType.NORMAL);

        BasicRoute openapiYmlRoute = new BasicRoute();
        openapiYmlRoute.setPath("/openapi.yml");
        Object openapiYmlRouter = context.getValue("proxykey280");
        Object openapiYmlHandler = context.getValue("proxykey101");
        recorder.addRoute((RuntimeValue)openapiYmlRouter, openapiYmlRoute, (Handler)openapiYmlHandler, HandlerType.NORMAL);

        // The /api/v1 routes go on the main router from proxykey89, not the framework router, so
        // they are not under the "/q/" mount. Both carry order 10001, which Vert.x uses to place
        // them after routes with a lower order on that router.
        BasicRoute apiRoute = new BasicRoute();
        apiRoute.setPath("/api/v1/");
        apiRoute.setOrder(10001);
        Object apiRouter = context.getValue("proxykey89");
        Object apiHandler = context.getValue("proxykey278");
        recorder.addRoute((RuntimeValue)apiRouter, apiRoute, (Handler)apiHandler, HandlerType.NORMAL);

        BasicRoute apiWildcardRoute = new BasicRoute();
        // The wildcard covers sub-paths such as /api/v1/items. The route above matches only the
        // exact /api/v1/ path, and both share the handler under proxykey278.
        apiWildcardRoute.setPath("/api/v1/*");
        apiWildcardRoute.setOrder(10001);
        Object apiWildcardRouter = context.getValue("proxykey89");
        Object apiWildcardHandler = context.getValue("proxykey278");
        recorder.addRoute((RuntimeValue)apiWildcardRouter, apiWildcardRoute, (Handler)apiWildcardHandler, HandlerType.NORMAL);


    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
