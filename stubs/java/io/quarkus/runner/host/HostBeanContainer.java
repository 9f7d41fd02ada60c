/*
 * Stand-in for the bean container that ArC's generated beans would make: a bean that ArC holds
 * comes from ArC; any other class has one instance, made through its constructor, whose
 * parameters are resolved the same way. The request context is ArC's own.
 */
package io.quarkus.runner.host;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InstanceHandle;
import io.quarkus.arc.ManagedContext;
import io.quarkus.arc.runtime.BeanContainer;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import jakarta.inject.Inject;

public class HostBeanContainer implements BeanContainer {

    private final Map<Class<?>, Object> instances = new HashMap<>();

    @Override
    public synchronized <T> T beanInstance(Class<T> type, Annotation... qualifiers) {
        InstanceHandle<T> bean = Arc.container().instance(type, qualifiers);
        if (bean.isAvailable()) {
            return bean.get();
        }
        Object instance = instances.get(type);
        if (instance == null) {
            instance = create(type);
            instances.put(type, instance);
        }
        return type.cast(instance);
    }

    @Override
    public <T> Factory<T> beanInstanceFactory(Class<T> type, Annotation... qualifiers) {
        return () -> {
            // The qualifiers are dropped here, unlike ArC's own container, which looks the bean up
            // with them.
            T instance = beanInstance(type);
            return () -> instance;
        };
    }

    @Override
    public <T> Factory<T> beanInstanceFactory(Supplier<Factory<T>> fallbackSupplier, Class<T> type,
            Annotation... qualifiers) {
        return beanInstanceFactory(type, qualifiers);
    }

    @Override
    public ManagedContext requestContext() {
        return Arc.container().requestContext();
    }

    // The @Inject constructor, else the public one with the fewest parameters.
    private Object create(Class<?> type) {
        Constructor<?> constructor = Arrays.stream(type.getConstructors())
                .filter(candidate -> candidate.isAnnotationPresent(Inject.class))
                .findFirst()
                .orElseGet(() -> Arrays.stream(type.getConstructors())
                        .min(Comparator.comparingInt(Constructor::getParameterCount))
                        .orElseThrow(() -> new IllegalArgumentException("No public constructor in " + type)));
        Object[] arguments = Arrays.stream(constructor.getParameterTypes()).map(this::beanInstance).toArray();
        try {
            return constructor.newInstance(arguments);
        } catch (InstantiationException | IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }
}
