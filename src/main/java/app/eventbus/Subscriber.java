/*
 * Binds one @Subscribe method to a listener object and calls it reflectively with an event. The
 * executor is copied from the bus at construction, and the dispatchers submit deliveries to it.
 * Two subscribers are equal only when they wrap the very same target instance and an equal Method.
 */
package app.eventbus;

import app.util.Strings;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.EventBus;
import com.google.j2objc.annotations.Weak;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

import javax.annotation.CheckForNull;

public class Subscriber {
    @Weak
    public final EventBus bus;
    public final Executor executor;
    public final Method method;
    @VisibleForTesting
    public final Object target;

    /**
     * A null event fails with NullPointerException before the call. Argument or access problems
     * become an Error whose message includes the event. An Error thrown by the method is rethrown
     * unwrapped, and any other exception stays wrapped in InvocationTargetException.
     */
    @VisibleForTesting
    public void invokeSubscriberMethod(Object event) throws InvocationTargetException {
        try {
            method.invoke(target, Preconditions.checkNotNull(event));
        } catch (IllegalArgumentException e) {
            throw new Error(Strings.concat("Method rejected target/argument: ", event), e);
        } catch (IllegalAccessException e) {
            throw new Error(Strings.concat("Method became inaccessible: ", event), e);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            throw e;
        }
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (!(obj instanceof Subscriber)) {
            return false;
        }
        Subscriber that = (Subscriber) obj;
        return target == that.target && method.equals(that.method);
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing the target's identity rather than its own hashCode. For
        // example, a method hash of 1 and an identity hash of 5 give (1 + 31) * 31 + 5 = 997, with
        // int overflow wrapping.
        return (method.hashCode() + 31) * 31 + System.identityHashCode(target);
    }

    public Subscriber(EventBus eventBus, Object target, Method method) {
        this.bus = eventBus;
        this.target = Preconditions.checkNotNull(target);
        this.method = method;
        // Allows private or package-private subscriber methods to be invoked; a null method fails
        // here with NullPointerException.
        method.setAccessible(true);
        this.executor = eventBus.executor;
    }

    /**
     * Locks on the subscriber object itself, so calls through one instance run one at a time.
     * Separate instances for the same target and method do not share the lock.
     */
    @VisibleForTesting
    public static final class SynchronizedSubscriber extends Subscriber {
        @Override
        public final void invokeSubscriberMethod(Object event) throws InvocationTargetException {
            synchronized (this) {
                super.invokeSubscriberMethod(event);
            }
        }

        public SynchronizedSubscriber(EventBus eventBus, Object target, Method method) {
            super(eventBus, target, method);
        }
    }
}
