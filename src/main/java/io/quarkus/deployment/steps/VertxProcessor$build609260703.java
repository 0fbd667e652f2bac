/*
 * Configures Vert.x through the supplier under proxykey74, then forces it to start and stores what
 * forceStart returns under proxykey248. Configuration gets empty maps for message consumer
 * configurations and codecs, NORMAL launch mode, and the ShutdownContext stored under its class
 * name.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {
    public VertxProcessor$build609260703() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        VertxRecorder recorder = new VertxRecorder();
        HashMap messageConsumerConfigurations = new HashMap();
        HashMap codecByClass = new HashMap();
        Object vertx = context.getValue("proxykey74");
        LaunchMode launchMode = LaunchMode.NORMAL;
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureVertx((Supplier)vertx, messageConsumerConfigurations,
                launchMode, (ShutdownContext)shutdownContext, codecByClass);
        // configureVertx is called before forceStart, and both receive the supplier under
        // proxykey74. Swapping them would start Vert.x before configureVertx had been called.
        Object vertxToStart = context.getValue("proxykey74");
        Object result = recorder.forceStart((Supplier)vertxToStart);
        context.putValue("proxykey248", result);

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
