/*
 * Builds one SmallRyeConfig for NORMAL mode, registers it as the Quarkus config, and fills each
 * public static root field by reflection while the class initializes. fill prefixes a root's name
 * with "quarkus." and hands it to fillFields. fillFields walks the object's fields, derives each
 * property key, recurses into groups and converts leaf values with private ConfigInstantiator
 * helpers. Static initializers run in textual order, so the config, the name list and the
 * reflected helpers must exist before the first root is filled.
 */
package io.quarkus.runtime.generated;

import io.quarkus.amazon.dynamodb.runtime.DynamodbBuildTimeConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.micrometer.runtime.config.MicrometerConfig;
import io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig;
import io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig;
import io.quarkus.micrometer.runtime.config.runtime.VertxConfig;
import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * The config roots that the startup steps read, as the build would have written them. They are
 * filled once, when this class is first touched, from application.properties, system properties
 * and the environment, each under the name that its extension documents.
 */
public class Config {
    /**
     * Every lookup and converter call in this class reads this single instance.
     */
    private static final SmallRyeConfig CONFIG = ConfigUtils.configBuilder(true, LaunchMode.NORMAL).build();
    /**
     * Every property name that starts with "quarkus.", passed to handleMap for each map item not
     * marked parent.
     */
    private static final List<String> NAMES = new ArrayList<>();
    /**
     * A helper that cannot be found makes method throw, which fails initialization of Config at
     * once rather than at first use.
     */
    private static final Method DASHIFY = method("dashify", String.class);
    private static final Method CONVERTER = method("getConverterFor", Type.class, SmallRyeConfig.class);
    private static final Method MAP = method("handleMap", String.class, Type.class, SmallRyeConfig.class, List.class);

    static {
        // This block must stay above the root fields: a map item filled before it would get an
        // empty NAMES list.
        QuarkusConfigFactory.setConfig(CONFIG);
        for (String name : CONFIG.getPropertyNames()) {
            if (name.startsWith("quarkus.")) {
                NAMES.add(name);
            }
        }
    }

    /**
     * Roots fill during class initialization, after the block above; a failed fill aborts
     * initialization of Config and, with it, the ApplicationImpl static block that touches it.
     */
    public static VertxConfiguration VertxConfiguration = fill("vertx", new VertxConfiguration());
    /**
     * HttpBuildTimeConfig and HttpConfiguration_2 both read under quarkus.http, as the two
     * DynamoDB roots do under quarkus.dynamodb; each object takes only the fields its own class
     * declares.
     */
    public static HttpBuildTimeConfig HttpBuildTimeConfig = fill("http", new HttpBuildTimeConfig());
    public static HttpConfiguration HttpConfiguration_2 = fill("http", new HttpConfiguration());
    public static LiveReloadConfig LiveReloadConfig_2 = fill("live-reload", new LiveReloadConfig());
    public static ShutdownConfig ShutdownConfig = fill("shutdown", new ShutdownConfig());
    public static ThreadPoolConfig ThreadPoolConfig = fill("thread-pool", new ThreadPoolConfig());
    public static TlsConfig TlsConfig = fill("tls", new TlsConfig());
    public static OidcConfig OidcConfig = fill("oidc", new OidcConfig());
    public static DynamodbConfig DynamodbConfig = fill("dynamodb", new DynamodbConfig());
    public static DynamodbBuildTimeConfig DynamodbBuildTimeConfig = fill("dynamodb", new DynamodbBuildTimeConfig());
    public static MicrometerConfig MicrometerConfig = fill("micrometer", new MicrometerConfig());
    /**
     * A dotted name nests the prefix, so these keys start with
     * quarkus.micrometer.binder.http-server.
     */
    public static HttpServerConfig HttpServerConfig = fill("micrometer.binder.http-server", new HttpServerConfig());
    public static HttpClientConfig HttpClientConfig = fill("micrometer.binder.http-client", new HttpClientConfig());
    public static VertxConfig VertxConfig = fill("micrometer.binder.vertx", new VertxConfig());
    public static ResteasyVertxConfig ResteasyVertxConfig = fill("resteasy.vertx", new ResteasyVertxConfig());
    public static SwaggerUiRuntimeConfig SwaggerUiRuntimeConfig = fill("swagger-ui", new SwaggerUiRuntimeConfig());
    public static OpenApiRuntimeConfig OpenApiRuntimeConfig = fill("smallrye-openapi", new OpenApiRuntimeConfig());

    /**
     * Finds a declared, possibly private, method by its exact parameter types; every invoke in
     * this class passes a null receiver, so the helpers must be static.
     */
    private static Method method(String name, Class<?>... types) {
        try {
            Method method = ConfigInstantiator.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns the root it was given, so each static field holds the very instance that fillFields
     * populated.
     */
    private static <T> T fill(String name, T root) {
        try {
            fillFields("quarkus." + name, root);
            return root;
        } catch (ReflectiveOperationException e) {
            // InvocationTargetException from the invoked helpers is covered here too; wrapping
            // keeps the exception unchecked so a static field initializer can throw it.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Fills each field of a root or group, inherited ones too, with ConfigInstantiator's converters.
     * A group marked "<<parent>>" is read under the name of its parent, and a default applies
     * wherever the property is unset, Optional items included. A map marked "<<parent>>" (such as
     * the named OIDC tenants) is left empty: its keys can't be told from the parent's own items.
     */
    private static void fillFields(String prefix, Object target) throws ReflectiveOperationException {
        // Climbs to every superclass below Object, so inherited fields are filled under the same
        // prefix.
        for (Class<?> type = target.getClass(); type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Static, final and synthetic fields are never treated as items and keep their
                // values; setting a final field would fail anyway.
                if (field.isSynthetic() || Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) {
                    continue;
                }
                field.setAccessible(true);
                ConfigItem item = field.getAnnotation(ConfigItem.class);
                // A field without @ConfigItem is handled like one that uses the hyphenated element
                // name.
                String name = item == null ? ConfigItem.HYPHENATED_ELEMENT_NAME : item.name();
                boolean parent = name.equals(ConfigItem.PARENT);
                // Example: prefix quarkus.http.limits and field maxBodySize give
                // quarkus.http.limits.max-body-size; a parent item reuses the prefix itself;
                // ELEMENT_NAME keeps the Java field name.
                String key = parent ? prefix : prefix + "." + (name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME)
                        ? DASHIFY.invoke(null, field.getName()) : name.equals(ConfigItem.ELEMENT_NAME) ? field.getName() : name);
                // A group always gets a fresh instance from its public no-argument constructor,
                // which replaces any group the parent's constructor made.
                if (field.getType().isAnnotationPresent(ConfigGroup.class)) {
                    Object group = field.getType().getConstructor().newInstance();
                    field.set(target, group);
                    fillFields(key, group);
                } else if (field.getType() == Map.class) {
                    // A map that is not marked parent is built by handleMap from its key, its
                    // generic type, CONFIG and NAMES.
                    field.set(target, parent ? new HashMap<>() : MAP.invoke(null, key, field.getGenericType(), CONFIG, NAMES));
                } else {
                    // The converter is chosen from the full generic type, so an Optional field is
                    // converted into an Optional value.
                    Converter<?> converter = (Converter<?>) CONVERTER.invoke(null, field.getGenericType(), CONFIG);
                    // A missing annotation and NO_DEFAULT both mean there is no default.
                    String defaultValue = item == null || item.defaultValue().equals(ConfigItem.NO_DEFAULT) ? null : item.defaultValue();
                    // A set property wins; the default is used only when the key has no value.
                    String text = CONFIG.getOptionalValue(key, String.class).orElse(defaultValue);
                    Optional<?> value = text != null ? Optional.ofNullable(converter.convert(text)) : CONFIG.getOptionalValue(key, converter);
                    // When nothing is found the field is left untouched, keeping whatever the
                    // constructor gave it.
                    if (value.isPresent()) {
                        field.set(target, value.get());
                    }
                }
            }
        }
    }
}
