/*
 * Creates the main router before the other router steps use it. It builds a router from the Vert.x
 * supplier under proxykey74 and stores it as proxykey89, then creates a Mutiny router from it and
 * stores that as proxykey90. The initializeRouter step reads proxykey89, and the finalizeRouter
 * step reads both keys, so this step must run before either of them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {
    public VertxHttpProcessor$preinitializeRouter1141331088() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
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
        context.putValue("proxykey89", result);

        // Reads back the value just stored, so the Mutiny router is created from the same router
        // that proxykey89 now holds.
        Object router = context.getValue("proxykey89");
        Object mutinyRouter = recorder.createMutinyRouter((RuntimeValue)router);
        context.putValue("proxykey90", mutinyRouter);

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
