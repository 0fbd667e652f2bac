/*
 * Final router step: it creates a graceful-shutdown handler, mounts the framework router onto the
 * main router at "/q/", wraps four context handlers as prioritized filters, and passes everything
 * to VertxHttpRecorder.finalizeRouter. Almost every input is a value other steps stored in the
 * StartupContext. For that reason it must run after the steps that put proxykey89, proxykey90 and
 * proxykey280, and after those that put the handler, bean container, Vert.x and executor keys read
 * here.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {
    public VertxHttpProcessor$finalizeRouter1136011590() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        RuntimeValue runtimeConfig = new RuntimeValue(httpConfiguration);
        VertxHttpRecorder recorder = new VertxHttpRecorder(buildTimeConfig, runtimeConfig);
        Object result = recorder.createGracefulShutdownHandler();
        // The put comes before the read at proxykey286 further down, which fetches this same
        // handler for finalizeRouter; reversing them would read the key before it is set.
        context.putValue("proxykey286", result);

        Object mainRouter = context.getValue("proxykey89");
        Object frameworkRouter = context.getValue("proxykey280");
        // proxykey89 holds the main router from the preinitializeRouter step and proxykey280 the
        // framework router from the initializeRouter step, so both of those steps must have run
        // already.
        recorder.mountFrameworkRouter((RuntimeValue)mainRouter, (RuntimeValue)frameworkRouter, "/q/");

        // Capacity 4 matches the four filters added below. Each filter wraps a Handler another
        // step stored under the key shown, paired with a fixed priority.
        List list = new ArrayList(4);
        Filters.SimpleFilter simpleFilter = new Filters.SimpleFilter();
        simpleFilter.setHandler((Handler)context.getValue("proxykey40"));
        simpleFilter.setPriority(300);
        list.add(simpleFilter);
        Filters.SimpleFilter simpleFilter2 = new Filters.SimpleFilter();
        simpleFilter2.setHandler((Handler)context.getValue("proxykey34"));
        simpleFilter2.setPriority(200);
        list.add(simpleFilter2);
        Filters.SimpleFilter simpleFilter3 = new Filters.SimpleFilter();
        simpleFilter3.setHandler((Handler)context.getValue("proxykey71"));
        simpleFilter3.setPriority(100);
        list.add(simpleFilter3);
        Filters.SimpleFilter simpleFilter4 = new Filters.SimpleFilter();
        simpleFilter4.setHandler((Handler)context.getValue("proxykey266"));
        // Priorities run 300, 200, 100, 100, so the last two filters tie; their priority value
        // alone does not put one before the other.
        simpleFilter4.setPriority(100);
        list.add(simpleFilter4);

        LiveReloadConfig liveReloadConfig = Config.LiveReloadConfig_2;
        Optional emptyOptional = Optional.empty();
        ShutdownConfig shutdownConfig = Config.ShutdownConfig;
        Object beanContainer = context.getValue("proxykey270");
        Object routeConsumer = context.getValue("proxykey284");
        Object vertx = context.getValue("proxykey74");
        // This is the same main router read above for mounting, now passed as the router argument;
        // the Mutiny router under proxykey90 comes from the same step.
        Object router = context.getValue("proxykey89");
        Object mutinyRouter = context.getValue("proxykey90");
        // Launch mode is fixed to NORMAL here, not read from the context.
        LaunchMode launchMode = LaunchMode.NORMAL;
        Object gracefulShutdownFilter = context.getValue("proxykey286");
        Object executor = context.getValue("proxykey55");
        // Each cast must match the object another step actually stored under that key. A mismatch
        // compiles fine but fails with ClassCastException when this step runs at startup.
        recorder.finalizeRouter((BeanContainer)beanContainer, (Consumer)routeConsumer, list,
                (Supplier)vertx, liveReloadConfig, emptyOptional, (RuntimeValue)router, (RuntimeValue)mutinyRouter, "/", launchMode, false, null,
                (GracefulShutdownFilter)gracefulShutdownFilter, shutdownConfig, (Executor)executor);

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
