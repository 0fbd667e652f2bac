/*
 * Startup step that builds a VertxHttpRecorder from the HTTP build-time config and the runtime
 * HttpConfiguration, which it wraps in a RuntimeValue. It asks the recorder for a body handler and
 * stores that handler in the StartupContext under proxykey92, where later steps can read it.
 * deploy records the step name in the context, then passes an empty argument array to deploy_0,
 * which does the work.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {
    public VertxHttpProcessor$bodyHandler1176441513() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        RuntimeValue runtimeConfig = new RuntimeValue(httpConfiguration);
        VertxHttpRecorder recorder = new VertxHttpRecorder(buildTimeConfig, runtimeConfig);
        Object result = recorder.createBodyHandler();
        // Any step that reads proxykey92 depends on this step having run first, because this put
        // is where that key gets its value.
        context.putValue("proxykey92", result);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
