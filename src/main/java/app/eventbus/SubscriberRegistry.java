/*
 * Finds the @Subscribe methods of a listener's class and its supertypes, checks their shape, and
 * turns each into a Subscriber keyed by its event parameter type. Method lists are cached per
 * class in a static LoadingCache with weak keys, so every registry shares one scan per class.
 * findHandlers reads that cache and wraps each method in a plain Subscriber when it carries
 * @AllowConcurrentEvents, and otherwise in a SynchronizedSubscriber.
 */
package app.eventbus;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Throwables;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.google.common.eventbus.AllowConcurrentEvents;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.google.common.primitives.Primitives;
import com.google.common.reflect.TypeToken;
import com.google.common.util.concurrent.UncheckedExecutionException;
import com.google.j2objc.annotations.Weak;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.annotation.CheckForNull;

public final class SubscriberRegistry {
    @Weak
    public final EventBus bus;
    public static final LoadingCache<Class<?>, ImmutableList<Method>> subscriberMethodsCache = CacheBuilder.newBuilder().weakKeys().build(new CacheLoader<Class<?>, ImmutableList<Method>>() {
        @Override
        public ImmutableList<Method> load(Class<?> clazz) throws Exception {
            Set<? extends Class<?>> types = TypeToken.of((Class) clazz).getTypes().rawTypes();
            Map<SubscriberMethodKey, Method> methodsInListener = Maps.newHashMap();
            Iterator<? extends Class<?>> it = types.iterator();
            while (it.hasNext()) {
                Class<?> cls = it.next();
                Method[] declaredMethods = cls.getDeclaredMethods();
                int length = declaredMethods.length;
                int i = 0;
                while (i < length) {
                    Method method = declaredMethods[i];
                    if (method.isAnnotationPresent(Subscribe.class) && !method.isSynthetic()) {
                        Class<?>[] parameterTypes = method.getParameterTypes();
                        // A method with zero or two parameters fails here. The
                        // IllegalArgumentException reaches getUnchecked callers wrapped in
                        // UncheckedExecutionException.
                        Preconditions.checkArgument(parameterTypes.length == 1, "Method %s has @Subscribe annotation but has %s parameters. Subscriber methods must have exactly 1 parameter.", method, parameterTypes.length);
                        // A parameter declared as int is rejected, and the message suggests the
                        // wrapper Integer instead.
                        Preconditions.checkArgument(!parameterTypes[0].isPrimitive(), "@Subscribe method %s's parameter is %s. Subscriber methods cannot accept primitives. Consider changing the parameter to %s.", method, parameterTypes[0].getName(), Primitives.wrap(parameterTypes[0]).getSimpleName());
                        SubscriberMethodKey key = new SubscriberMethodKey(method);
                        // Of several same-signature declarations, the first one the type walk
                        // reaches is kept and later ones are ignored.
                        if (!methodsInListener.containsKey(key)) {
                            methodsInListener.put(key, method);
                        }
                    }
                    i++;
                }
            }
            return ImmutableList.copyOf(methodsInListener.values());
        }
    });
    public static final LoadingCache<Class<?>, ImmutableSet<Class<?>>> flattenedHierarchyCache = CacheBuilder.newBuilder().weakKeys().build(new CacheLoader<Class<?>, ImmutableSet<Class<?>>>() {
        @Override
        public ImmutableSet<Class<?>> load(Class<?> concreteClass) throws Exception {
            return ImmutableSet.copyOf(TypeToken.of((Class) concreteClass).getTypes().rawTypes());
        }
    });
    /**
     * Keyed by event class; the copy-on-write sets give iterators a snapshot that later adds and
     * removes do not disturb.
     */
    public final ConcurrentMap<Class<?>, CopyOnWriteArraySet<Subscriber>> subscribers = Maps.newConcurrentMap();

    public SubscriberRegistry(EventBus bus) {
        this.bus = (EventBus) Preconditions.checkNotNull(bus);
    }

    /**
     * Method identity that ignores the declaring class, so declarations of the same method in a
     * subclass and its superclass compare equal.
     */
    public static final class SubscriberMethodKey {
        public final String name;
        public final List<Class<?>> parameterTypes;

        public SubscriberMethodKey(Method method) {
            this.name = method.getName();
            this.parameterTypes = Arrays.asList(method.getParameterTypes());
        }

        @Override
        public final boolean equals(@CheckForNull Object o) {
            if (!(o instanceof SubscriberMethodKey)) {
                return false;
            }
            SubscriberMethodKey that = (SubscriberMethodKey) o;
            return this.name.equals(that.name) && this.parameterTypes.equals(that.parameterTypes);
        }

        @Override
        public final int hashCode() {
            return Objects.hashCode(this.name, this.parameterTypes);
        }
    }

    public final HashMultimap<Class<?>, Subscriber> findHandlers(Object listener) {
        HashMultimap<Class<?>, Subscriber> methodsInListener = HashMultimap.create();
        Class<?> clazz = listener.getClass();
        ImmutableList<Method> subscriberMethods;
        try {
            subscriberMethods = subscriberMethodsCache.getUnchecked(clazz);
        } catch (UncheckedExecutionException e) {
            // Validation failures from the loader, such as IllegalArgumentException, surface
            // unwrapped; only checked causes stay inside the UncheckedExecutionException.
            Throwables.throwIfUnchecked(e.getCause());
            throw e;
        }
        for (Method method : subscriberMethods) {
            // Index 0 is always present because the loader only accepts methods with exactly one
            // parameter.
            Class<?> eventType = method.getParameterTypes()[0];
            Annotation annotation = method.getAnnotation(AllowConcurrentEvents.class);
            EventBus eventBus = this.bus;
            methodsInListener.put(eventType, annotation != null ? new Subscriber(eventBus, listener, method) : new Subscriber.SynchronizedSubscriber(eventBus, listener, method));
        }
        return methodsInListener;
    }
}
