/*
 * Starts the HTTP server by calling VertxHttpRecorder.startServer with the Vert.x supplier from
 * proxykey74, the ShutdownContext, NORMAL launch mode, fixed boolean flags, the supplier under
 * proxykey48 and an empty list. Any Throwable from building the recorder or from startServer is
 * rethrown unchanged through sneakyThrow. That way checked exceptions reach whoever calls deploy,
 * even though neither deploy method declares them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {
    public VertxHttpProcessor$openSocket1866188241() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        try {
            HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
            HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
            RuntimeValue runtimeConfig = new RuntimeValue(httpConfiguration);
            VertxHttpRecorder recorder = new VertxHttpRecorder(buildTimeConfig, runtimeConfig);
            // Passed to startServer empty; nothing is added to it before the call.
            ArrayList list = new ArrayList();
            Object vertx = context.getValue("proxykey74");
            // The ShutdownContext is looked up by its class name rather than by a proxykey.
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            LaunchMode launchMode = LaunchMode.NORMAL;
            Object supplier = context.getValue("proxykey48");
            recorder.startServer((Supplier)vertx, (ShutdownContext)shutdownContext, launchMode, false, true, (Supplier)supplier, list, false);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    /**
     * At the call site T is inferred as RuntimeException, and the cast to T is unchecked and
     * erased, so the original Throwable is thrown as is. The RuntimeException return type only
     * lets callers write throw sneakyThrow(t); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
