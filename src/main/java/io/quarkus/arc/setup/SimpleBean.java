/*
 * Implements the container's bean contract with plain fields. Identifier, scope, qualifiers and
 * types are returned as stored, and create delegates to the creator function. get chooses how an
 * instance is handed out: Dependent beans are created anew each time, and other scopes go through
 * their active context, either at once or through the client proxy on every call.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;

/**
 * One bean as the build would have generated it: its types, qualifiers and scope, and how its
 * instance is made. A bean given a client proxy hands that out instead, and the proxy finds the
 * instance of the active context on each call.
 */
public class SimpleBean implements InjectableBean<Object> {
    private final String identifier;
    private final Class<? extends Annotation> scope;
    private final Set<Annotation> qualifiers;
    private final Set<Type> types;
    private final Function<CreationalContext<Object>, Object> creator;
    private final Function<Supplier<Object>, Object> clientProxy;

    public SimpleBean(String identifier, Class<? extends Annotation> scope, Set<Annotation> qualifiers,
            Function<CreationalContext<Object>, Object> creator, Function<Supplier<Object>, Object> clientProxy,
            Class<?>... types) {
        this.identifier = identifier;
        this.scope = scope;
        this.qualifiers = qualifiers;
        this.creator = creator;
        this.clientProxy = clientProxy;
        // Object is always added. Duplicates collapse in the set, so passing Object explicitly, as
        // the command-line bean does, changes nothing.
        this.types = new HashSet<>(Arrays.asList(types));
        this.types.add(Object.class);
    }

    public String getIdentifier() {
        return identifier;
    }

    public Class<? extends Annotation> getScope() {
        return scope;
    }

    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    public Set<Type> getTypes() {
        return types;
    }

    public Class<?> getBeanClass() {
        // Returns the same class for every bean, whatever that bean produces.
        return SimpleBean.class;
    }

    public Object create(CreationalContext<Object> context) {
        return creator.apply(context);
    }

    public Object get(CreationalContext<Object> context) {
        if (scope == Dependent.class) {
            return create(context);
        }
        // Without a proxy the instance is resolved now, so getting a bean whose scope is inactive
        // fails here. With a proxy, resolution waits until each call.
        return clientProxy != null ? clientProxy.apply(this::contextualInstance) : contextualInstance();
    }

    private Object contextualInstance() {
        InjectableContext context = Arc.container().getActiveContext(scope);
        if (context == null) {
            throw new ContextNotActiveException(scope.getName() + " is not active");
        }
        // The context returns the instance it already holds for this bean, or creates one through
        // create with a fresh creational context.
        return context.get(this, new CreationalContextImpl<>(this));
    }
}
