/*
 * Builds the bean list the Arc container starts with. Beans whose instances are made here go
 * through add; beans whose instances come from suppliers in ArcRecorder.supplierMap go through
 * synthetic. Each becomes a SimpleBean holding a creator function, and a creator runs only when an
 * instance is first needed, so the Arc.container() lookups inside it see a running container.
 * Fields and constructors that cannot be reached directly are filled through set and make.
 * Request-scoped beans also get a client proxy that finds the current request's instance on every
 * call.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyConfigSupport;
import io.micrometer.core.instrument.Clock;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.prometheus.PrometheusConfig;
import io.micrometer.prometheus.PrometheusMeterRegistry;
import io.prometheus.client.CollectorRegistry;
import io.quarkus.micrometer.runtime.binder.HttpBinderConfiguration;
import io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProducer;
import io.quarkus.mongodb.runtime.MongoClientSupport;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.oidc.TokenIntrospectionCache;
import io.quarkus.oidc.UserInfoCache;
import io.quarkus.oidc.runtime.DefaultTokenIntrospectionUserInfoCache;
import io.quarkus.oidc.runtime.TenantConfigBean;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.security.identity.CurrentIdentityAssociation;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentityAugmentor;
import io.quarkus.security.runtime.IdentityProviderManagerCreator;
import io.quarkus.security.runtime.SecurityIdentityAssociation;
import io.quarkus.security.spi.runtime.AuthorizationController;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator;
import io.quarkus.vertx.http.runtime.security.HttpAuthorizer;
import io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy;
import io.netty.channel.EventLoopGroup;
import io.smallrye.context.SmallRyeManagedExecutor;
import io.smallrye.context.SmallRyeThreadContext;
import io.smallrye.health.AsyncHealthCheckFactory;
import io.smallrye.health.SmallRyeHealthReporter;
import io.smallrye.health.api.AsyncHealthCheck;
import io.smallrye.health.api.Wellness;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.RoutingContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HexFormat;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.Dependent;
import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Instance;
import javax.enterprise.util.AnnotationLiteral;
import javax.enterprise.util.TypeLiteral;
import javax.inject.Singleton;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.context.ManagedExecutor;
import org.eclipse.microprofile.context.ThreadContext;
import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;
import org.eclipse.microprofile.health.Startup;
import org.eclipse.microprofile.openapi.OASFilter;

import software.amazon.awssdk.services.dynamodb.DynamoDbClientBuilder;

/**
 * The beans that the served handlers look up, as the build would have registered them. Members
 * that their classes keep package-private are reached the way the generated beans would, from
 * outside their package.
 */
public class Default_ComponentsProvider implements ComponentsProvider {
    /**
     * Only getComponents appends to this list, and nothing ever clears it, so calling
     * getComponents twice on one provider registers every bean twice.
     */
    private final List<InjectableBean<?>> beans = new ArrayList<>();

    @Override
    public Components getComponents() {
        // Registration order does not matter: each creator looks up its dependencies by type only
        // when it runs, so a bean may be added before the beans it needs.
        add(Singleton.class, c -> new AuthorizationController(), null, AuthorizationController.class);
        add(Singleton.class, c -> new PathMatchingHttpSecurityPolicy(), null,
                PathMatchingHttpSecurityPolicy.class, HttpSecurityPolicy.class);
        // The creator object is only a factory. Its two fields are filled by reflection with
        // Instance handles, and then ipm() returns the IdentityProviderManager that this bean
        // hands out.
        add(ApplicationScoped.class, c -> {
            IdentityProviderManagerCreator creator = new IdentityProviderManagerCreator();
            set(creator, "identityProviders", identityProviders());
            set(creator, "augmentors", Arc.container().select(SecurityIdentityAugmentor.class));
            return creator.ipm();
        }, null, IdentityProviderManager.class);
        // instance(...) resolves the manager at once. The three select(...) results are Instance
        // handles, whose beans are looked up only when the authenticator uses them.
        add(Singleton.class, c -> new HttpAuthenticator(instance(IdentityProviderManager.class),
                Arc.container().select(PathMatchingHttpSecurityPolicy.class),
                Arc.container().select(HttpAuthenticationMechanism.class),
                identityProviders()), null, HttpAuthenticator.class);
        // make calls the first constructor that HttpAuthorizer declares, so these four arguments
        // must match that constructor's parameter order.
        add(Singleton.class, c -> make(HttpAuthorizer.class, instance(HttpAuthenticator.class),
                instance(IdentityProviderManager.class), instance(AuthorizationController.class),
                Arc.container().select(HttpSecurityPolicy.class)), null, HttpAuthorizer.class);
        // The second function is the client proxy: a JDK dynamic proxy that implements only
        // CurrentIdentityAssociation. Its handler calls target.get() for every method, so each
        // call reaches the instance of the request that is active at that moment.
        add(RequestScoped.class,
                c -> set(new SecurityIdentityAssociation(), "identityProviderManager", instance(IdentityProviderManager.class)),
                target -> Proxy.newProxyInstance(CurrentIdentityAssociation.class.getClassLoader(),
                        new Class<?>[] { CurrentIdentityAssociation.class }, (proxy, method, args) -> {
                            try {
                                return method.invoke(target.get(), args);
                            } catch (InvocationTargetException e) {
                                // The reflective wrapper is unwrapped, so callers see the
                                // exception the target method threw rather than
                                // InvocationTargetException.
                                throw e.getCause();
                            }
                        }),
                SecurityIdentityAssociation.class, CurrentIdentityAssociation.class);
        // CurrentVertxRequest is a class, and java.lang.reflect.Proxy can only implement
        // interfaces, so this bean's proxy is the subclass CurrentVertxRequestProxy, built from
        // the supplier that SimpleBean passes.
        add(RequestScoped.class, c -> new CurrentVertxRequest(), CurrentVertxRequestProxy::new, CurrentVertxRequest.class);
        add(Singleton.class, c -> new SmallRyeContextPropagationProvider().getAllThreadContext(), null,
                SmallRyeThreadContext.class, ThreadContext.class);
        add(ApplicationScoped.class, c -> healthReporter(), null, SmallRyeHealthReporter.class);
        // One registry, reachable both as PrometheusMeterRegistry and as MeterRegistry. It is
        // built on a new CollectorRegistry with the system clock and the default Prometheus
        // settings.
        add(Singleton.class, c -> new PrometheusMeterRegistryProducer().registry(PrometheusConfig.DEFAULT,
                new CollectorRegistry(true), Clock.SYSTEM), null, PrometheusMeterRegistry.class, MeterRegistry.class);
        add(ApplicationScoped.class, c -> new OpenApiDocumentService(instance(OASFilter.class), ConfigProvider.getConfig()),
                null, OpenApiDocumentService.class);
        // A synthetic creator reads the supplier map only when the instance is made. The map must
        // therefore be filled before the first lookup, not before getComponents runs.
        synthetic(Singleton.class, null, MongoClientSupport.class);
        synthetic(Singleton.class, null, ResteasyConfigSupport.class);
        synthetic(ApplicationScoped.class, null, DynamoDbClientBuilder.class);
        // These two beans share a type and differ only by qualifier. Their keys differ in the
        // hash: one is taken over [@ plus the BossEventLoopGroup annotation name plus ], the other
        // over the same form with the MainEventLoopGroup name.
        synthetic(Singleton.class, BossEventLoopGroup.Literal.INSTANCE, EventLoopGroup.class);
        synthetic(Singleton.class, MainEventLoopGroup.Literal.INSTANCE, EventLoopGroup.class);
        synthetic(Singleton.class, null, Vertx.class);
        synthetic(ApplicationScoped.class, null, io.vertx.mutiny.ext.web.Router.class);
        synthetic(ApplicationScoped.class, null, Router.class);
        synthetic(Dependent.class, null, OASFilter.class);
        synthetic(ApplicationScoped.class, null, SmallRyeManagedExecutor.class, ManagedExecutor.class);
        // Object is the first type, so the key begins java_lang_Object_, and the anonymous literal
        // supplies CommandLineArguments as the annotation type that is hashed. Because the bean is
        // Dependent, every injection calls the supplier again.
        synthetic(Dependent.class, new AnnotationLiteral<CommandLineArguments>() {
        }, Object.class, String[].class);
        synthetic(Singleton.class, null, HttpBinderConfiguration.class);
        synthetic(Singleton.class, null, TenantConfigBean.class);
        synthetic(Singleton.class, null, DefaultTokenIntrospectionUserInfoCache.class, TokenIntrospectionCache.class,
                UserInfoCache.class);
        return new Components(beans, Collections.emptyList(), Collections.emptyList(), Collections.emptyMap());
    }

    /**
     * These beans get the default qualifiers and use the first type's class name as their
     * identifier, so two add calls with the same first type would share an identifier.
     */
    private void add(Class<? extends Annotation> scope, Function<CreationalContext<Object>, Object> creator,
            Function<Supplier<Object>, Object> clientProxy, Class<?>... types) {
        beans.add(new SimpleBean(types[0].getName(), scope, Qualifiers.DEFAULT_QUALIFIERS, creator, clientProxy, types));
    }

    /**
     * A bean whose instance is what ArcRecorder.supplierMap holds under the key that the build
     * writes: the first type's name with '_' for '.', then the sha1 of the qualifier list.
     */
    private void synthetic(Class<? extends Annotation> scope, Annotation qualifier, Class<?>... types) {
        // With no qualifier the text hashed is [], and with one it is [@ plus the annotation
        // type's name plus ]. For example, the BossEventLoopGroup bean hashes
        // [@io.quarkus.netty.BossEventLoopGroup].
        String qualifiers = qualifier == null ? "[]" : "[@" + qualifier.annotationType().getName() + "]";
        try {
            // For Vertx this gives io_vertx_core_Vertx_ followed by the 40 lower-case hex digits
            // of the SHA-1 of [].
            String key = types[0].getName().replace('.', '_') + "_"
                    + HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(qualifiers.getBytes()));
            // A qualified bean carries its qualifier plus Any. If no supplier is stored under the
            // key, get(key) returns null and creating the instance throws NullPointerException.
            beans.add(new SimpleBean(key, scope, qualifier == null ? Qualifiers.DEFAULT_QUALIFIERS : Set.of(qualifier, Any.Literal.INSTANCE),
                    c -> ArcRecorder.supplierMap.get(key).get(), null, types));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The reporter with what its injection points ask for: the checks of each kind, the registries and the settings. */
    private static SmallRyeHealthReporter healthReporter() {
        SmallRyeHealthReporter reporter = new SmallRyeHealthReporter();
        // Each name builds three field names. For example, Readiness gives readinessChecks,
        // asyncReadinessChecks and readinessHealthRegistry, and loads
        // io.smallrye.health.registry.ReadinessHealthRegistry.
        String[] kinds = { "Liveness", "Readiness", "Wellness", "Startup" };
        // Must stay index-aligned with kinds, because iteration i pairs kinds[i] with
        // qualifiers[i].
        Annotation[] qualifiers = { Liveness.Literal.INSTANCE, Readiness.Literal.INSTANCE, Wellness.Literal.INSTANCE, Startup.Literal.INSTANCE };
        try {
            // Each registry is made through its public no-argument constructor. A missing class or
            // constructor ends in IllegalStateException.
            for (int i = 0; i < kinds.length; i++) {
                set(reporter, kinds[i].toLowerCase() + "Checks", Arc.container().select(HealthCheck.class, qualifiers[i]));
                set(reporter, "async" + kinds[i] + "Checks", Arc.container().select(AsyncHealthCheck.class, qualifiers[i]));
                set(reporter, kinds[i].toLowerCase() + "HealthRegistry",
                        Class.forName("io.smallrye.health.registry." + kinds[i] + "HealthRegistry").getConstructor().newInstance());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        set(reporter, "allHealthChecks", Arc.container().select(HealthCheck.class, Any.Literal.INSTANCE));
        set(reporter, "allAsyncHealthChecks", Arc.container().select(AsyncHealthCheck.class, Any.Literal.INSTANCE));
        set(reporter, "beanManager", Arc.container().beanManager());
        // Unset properties fall back to these defaults: no context propagation, UP when there are
        // no checks, a 60-second timeout and the rootCause style for unchecked exceptions.
        Config config = ConfigProvider.getConfig();
        set(reporter, "contextPropagated", config.getOptionalValue("io.smallrye.health.context.propagation", Boolean.class).orElse(false));
        set(reporter, "emptyChecksOutcome", config.getOptionalValue("io.smallrye.health.emptyChecksOutcome", String.class).orElse("UP"));
        set(reporter, "timeoutSeconds", config.getOptionalValue("io.smallrye.health.timeout.seconds", Integer.class).orElse(60));
        AsyncHealthCheckFactory factory = new AsyncHealthCheckFactory();
        factory.setUncheckedExceptionDataStyle(config.getOptionalValue("io.smallrye.health.uncheckedExceptionDataStyle", String.class).orElse("rootCause"));
        set(reporter, "asyncHealthCheckFactory", factory);
        reporter.initChecks();
        return reporter;
    }

    /**
     * The anonymous TypeLiteral keeps the generic type IdentityProvider<?>, which a Class literal
     * cannot express.
     */
    private static Instance<IdentityProvider<?>> identityProviders() {
        return Arc.container().select(new TypeLiteral<IdentityProvider<?>>() {
        });
    }

    private static <T> T instance(Class<T> type) {
        return Arc.container().instance(type).get();
    }

    /**
     * setAccessible lets a non-public constructor be called from this package. Every reflective
     * failure, including an exception thrown by the constructor itself, becomes an
     * IllegalStateException.
     */
    private static Object make(Class<?> type, Object... args) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructors()[0];
            constructor.setAccessible(true);
            return constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Writes a field declared by the target's own runtime class, private or not, and returns the
     * target so a creator can build and fill an object in one expression. An inherited or
     * misspelled name throws NoSuchFieldException, which is rethrown as IllegalStateException.
     */
    static <T> T set(T target, String name, Object value) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
            return target;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The client proxy of the request-scoped CurrentVertxRequest: each call goes to the current request's instance. */
    static class CurrentVertxRequestProxy extends CurrentVertxRequest {
        /**
         * SimpleBean passes its contextualInstance here, so each call throws
         * ContextNotActiveException when no request context is active.
         */
        private final Supplier<Object> target;

        CurrentVertxRequestProxy(Supplier<Object> target) {
            this.target = target;
        }

        /**
         * The target is looked up again on every call and never cached, so one proxy serves each
         * request in turn.
         */
        private CurrentVertxRequest target() {
            return (CurrentVertxRequest) target.get();
        }

        @Override
        public RoutingContext getCurrent() {
            return target().getCurrent();
        }

        @Override
        public CurrentVertxRequest setCurrent(RoutingContext current) {
            return target().setCurrent(current);
        }

        @Override
        public CurrentVertxRequest setCurrent(RoutingContext current, Object otherHttpContextObject) {
            return target().setCurrent(current, otherHttpContextObject);
        }

        @Override
        public Object getOtherHttpContextObject() {
            return target().getOtherHttpContextObject();
        }

        @Override
        public void setOtherHttpContextObject(Object otherHttpContextObject) {
            target().setOtherHttpContextObject(otherHttpContextObject);
        }
    }
}
