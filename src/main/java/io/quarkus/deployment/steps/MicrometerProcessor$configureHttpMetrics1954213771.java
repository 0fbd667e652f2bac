/*
 * Configures HTTP metrics from the HTTP server, HTTP client and Vert.x configuration and stores
 * the result under proxykey44. It then sets up the meter registries for the single registry class
 * PrometheusMeterRegistry, passing the shutdown context.
 */
package io.quarkus.deployment.steps;

public class MicrometerProcessor$configureHttpMetrics1954213771 implements io.quarkus.runtime.StartupTask
{

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("MicrometerProcessor.configureHttpMetrics");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] params) {
        io.quarkus.micrometer.runtime.MicrometerRecorder recorder = new io.quarkus.micrometer.runtime.MicrometerRecorder();
        // The two boolean arguments are fixed here rather than read from configuration.
        context.putValue("proxykey44", recorder.configureHttpMetrics(true, true,
                io.quarkus.runtime.generated.Config.HttpServerConfig, io.quarkus.runtime.generated.Config.HttpClientConfig,
                io.quarkus.runtime.generated.Config.VertxConfig));
        // Adds the registry beans to micrometer's global registry, which the HTTP binder records to.
        recorder.configureRegistries(io.quarkus.runtime.generated.Config.MicrometerConfig,
                java.util.Set.of(io.micrometer.prometheus.PrometheusMeterRegistry.class), (io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }


}
