/*
 * Drives startup by running StartupTask objects against one StartupContext kept in a static field.
 * Loading the class sets the launch mode, forces the config roots to fill and runs the static
 * steps; start then reaches doStart, which records the arguments, runs the runtime steps and
 * prints the startup time, and doStop closes the context. Values put during the static phase are
 * still there for the runtime phase only because the context is created once and never replaced.
 */
package io.quarkus.runner;

import io.quarkus.deployment.steps.*;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.logging.LoggingSetupRecorder;
import io.quarkus.runtime.generated.Config;

/**
 * The start that the build would have written: the static-init steps run once, when this class is
 * loaded, and the runtime steps in doStart, each in an order that puts every context value before
 * a step reads it.
 */
public class ApplicationImpl extends Application {
    /**
     * Assigned once in the static block and shared by every step of both phases; replacing it
     * between start and stop would lose every value the steps stored.
     */
    static StartupContext STARTUP_CONTEXT;

    static {
        Timing.staticInitStarted(false);
        // Set before any step runs, so all steps see NORMAL; Config and ThreadPoolSetup also pass
        // NORMAL themselves.
        ProfileManager.setLaunchMode(LaunchMode.NORMAL);
        // Touching Config fills every config root before any step reads one.
        Config.HttpConfiguration_2.getClass();
        LoggingSetupRecorder.handleFailedStart();
        // Must be assigned before the first run call, since run deploys each step against this
        // field.
        STARTUP_CONTEXT = new StartupContext();
        // Any exception from these steps aborts class initialization with
        // ExceptionInInitializerError, and later uses of ApplicationImpl then fail with
        // NoClassDefFoundError.
        run(new VertxCoreProcessor$ioThreadDetector1463825589(),
                new BlockingOperationControlBuildStep$blockingOP558072755(),
                new VertxBinderProcessor$build1514299033(),
                new HibernateValidatorProcessor$registerResteasyConfigSupport1297563201(),
                new MongoClientProcessor$build1455203842(),
                new PrometheusRegistryProcessor$createPrometheusRoute1873312043(),
                new HttpSecurityProcessor$setupAuthenticationMechanisms1633614442(),
                new ArcProcessor$initializeContainer1489136719(),
                new SyntheticBeansProcessor$initStatic1190120725(),
                new ResteasyStandaloneBuildStep$staticInit1826396105());
    }

    public ApplicationImpl() {
        super(false);
    }

    /**
     * Deploys in argument order with no catching, so the first step that throws stops the rest and
     * its exception reaches the caller.
     */
    static void run(StartupTask... steps) {
        for (StartupTask step : steps) {
            step.deploy(STARTUP_CONTEXT);
        }
    }

    @Override
    protected void doStart(String[] args) {
        // Stored before the runtime steps run; SyntheticBeansTest expects the CommandLineArguments
        // bean to equal the array passed to start.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // The order carries dependencies: the executor step comes first, the event loop count
        // comes before VertxCoreProcessor.build, and setVertxConfig sits between
        // SyntheticBeansProcessor.initRuntime and openSocket.
        run(new ThreadPoolSetup$createExecutor1003617466(),
                new VertxCoreProcessor$eventLoopCount1305139862(),
                new VertxCoreProcessor$build1776260624(),
                new VertxProcessor$build609260703(),
                new VertxHttpProcessor$preinitializeRouter1141331088(),
                new VertxHttpProcessor$bodyHandler1176441513(),
                new StaticResourcesProcessor$runtimeInit1536274621(),
                new CORSProcessor$setupCors1212404867(),
                new MicrometerProcessor$configureHttpMetrics1954213771(),
                new SmallRyeContextPropagationProcessor$build1141497113(),
                new OidcBuildStep$setup1759613404(),
                new SwaggerUiProcessor$registerSwaggerUiHandler1414318523(),
                new SmallRyeOpenApiProcessor$handler1823479306(),
                new DynamodbProcessor$createClientBuilders1578322714(),
                new ResteasyStandaloneBuildStep$boot1421809436(),
                new RouteFilterProcessor$filter1690251308(),
                new SyntheticBeansProcessor$initRuntime975230615(),
                new VertxBinderProcessor$setVertxConfig1738563194(),
                new VertxHttpProcessor$initializeRouter1092737031(),
                new VertxHttpProcessor$finalizeRouter1136011590(),
                new VertxHttpProcessor$openSocket1866188241(),
                new ShutdownListenerBuildStep$setupShutdown1380516477());
        // Reached only when every runtime step returned without throwing; it reports the name from
        // getName.
        Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "2.7.6.Final", "amazon-dynamodb, cdi, hibernate-validator, "
                + "micrometer, mongodb-client, oidc, resteasy, security, smallrye-context-propagation, smallrye-health, "
                + "smallrye-openapi, swagger-ui, vertx", "prod", false, false);
    }

    @Override
    protected void doStop() {
        // Stopping consists only of closing the context that every step was deployed against.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "http-service";
    }
}
