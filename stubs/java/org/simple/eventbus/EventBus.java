/* Stand-in for AndroidEventBus (org.simple.eventbus, not served on Maven Central): only what this app uses. */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tag-based event bus. register(obj) collects obj's @Subscriber methods (its class and
 * superclasses); post(event, tag) calls every registered method with that tag whose parameter
 * accepts the event (primitive parameters take their boxed type), always on the main thread.
 */
public final class EventBus {

    public static final String DEFAULT_TAG = "default_tag";

    private static final EventBus INSTANCE = new EventBus();

    private final Map<Object, List<Subscription>> mSubscribers = new IdentityHashMap<>();

    private EventBus() {
    }

    public static EventBus getDefault() {
        return INSTANCE;
    }

    public synchronized void register(Object subscriber) {
        if (subscriber == null || mSubscribers.containsKey(subscriber)) {
            return;
        }
        List<Subscription> list = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && !isPlatformClass(c); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation == null || method.getParameterTypes().length != 1) {
                    continue;
                }
                method.setAccessible(true);
                list.add(new Subscription(subscriber, method, annotation.tag(), box(method.getParameterTypes()[0])));
            }
        }
        mSubscribers.put(subscriber, list);
    }

    public synchronized void unregister(Object subscriber) {
        mSubscribers.remove(subscriber);
    }

    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        final List<Subscription> targets = new ArrayList<>();
        synchronized (this) {
            for (List<Subscription> list : mSubscribers.values()) {
                for (Subscription s : list) {
                    if (s.tag.equals(tag) && s.eventType.isInstance(event)) {
                        targets.add(s);
                    }
                }
            }
        }
        if (targets.isEmpty()) {
            return;
        }
        // Every event is delivered on the main thread, posted through a main-looper Handler when
        // post is called from another thread. AndroidEventBus instead lets each @Subscriber choose
        // its thread mode (MAIN, POST or ASYNC). This stub has no such mode.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(targets, event);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> deliver(targets, event));
        }
    }

    private void deliver(List<Subscription> targets, Object event) {
        for (Subscription s : targets) {
            // Skip a subscriber that unregistered meanwhile (e.g. a page destroyed by an earlier one).
            synchronized (this) {
                if (!mSubscribers.containsKey(s.subscriber)) {
                    continue;
                }
            }
            try {
                s.method.invoke(s.subscriber, event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new IllegalStateException(cause);
            }
        }
    }

    /** Framework classes hold no subscribers; skipping them avoids reflecting over their methods. */
    private static boolean isPlatformClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.");
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == boolean.class) return Boolean.class;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        return type;
    }

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final String tag;
        final Class<?> eventType;

        Subscription(Object subscriber, Method method, String tag, Class<?> eventType) {
            this.subscriber = subscriber;
            this.method = method;
            this.tag = tag;
            this.eventType = eventType;
        }
    }
}
