/*
 * Maps each registered object to its @Subscribe methods, found once by reflection at register
 * time. post hands the event to deliver on the main thread. deliver walks a copy of the map and
 * calls each method whose parameter type accepts the event. Map access is synchronized on the bus,
 * while the handlers run outside the lock.
 */
package com.cybevia.android.lib_common.event;

import android.os.Handler;
import android.os.Looper;

import com.cybevia.android.lib_common.utils.LogUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Event bus: post(event) calls, on the main thread, every @Subscribe method of the registered objects whose
 * single parameter accepts the event. A post from the main thread delivers at once; from other threads it goes
 * through the main Looper. Objects unregistered before delivery receive nothing.
 */
public final class BusManager {
    private static final BusManager BUS = new BusManager();
    private final Map<Object, List<Method>> subscribers = new LinkedHashMap<>();

    private BusManager() {
    }

    public static BusManager getBus() {
        return BUS;
    }

    public synchronized void register(Object subscriber) {
        // Null and already-registered objects are ignored, so a second register neither rescans
        // nor doubles delivery.
        if (subscriber == null || subscribers.containsKey(subscriber)) return;
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            String name = c.getName();
            // Scanning stops at the first platform or JDK class, so for an activity only the app's
            // own classes are searched.
            if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) break;
            for (Method m : c.getDeclaredMethods()) {
                // Bridge methods are skipped so a generic override is not registered a second time
                // under its erased signature.
                if (m.isAnnotationPresent(Subscribe.class) && m.getParameterTypes().length == 1 && !m.isBridge()) {
                    m.setAccessible(true);
                    methods.add(m);
                }
            }
        }
        subscribers.put(subscriber, methods);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    private synchronized boolean isRegistered(Object subscriber) {
        return subscribers.containsKey(subscriber);
    }

    public void post(final Object event) {
        if (event == null) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> deliver(event));
        }
    }

    private void deliver(Object event) {
        List<Map.Entry<Object, List<Method>>> snapshot;
        synchronized (this) {
            // Copied under the lock so a handler that registers or unregisters during delivery
            // does not disturb this iteration.
            snapshot = new ArrayList<>(subscribers.entrySet());
        }
        for (Map.Entry<Object, List<Method>> e : snapshot) {
            for (Method m : e.getValue()) {
                // Registration is rechecked for each method, so an object unregistered by an
                // earlier handler in the same delivery gets nothing further. isInstance also
                // matches subtypes, so a method taking Object receives every event.
                if (!m.getParameterTypes()[0].isInstance(event) || !isRegistered(e.getKey())) continue;
                try {
                    m.invoke(e.getKey(), event);
                } catch (InvocationTargetException ex) {
                    Throwable cause = ex.getCause();
                    // The handler's own exception is rethrown unwrapped, as if the handler had
                    // been called directly; checked exceptions are wrapped in RuntimeException.
                    if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                    if (cause instanceof Error) throw (Error) cause;
                    throw new RuntimeException(cause);
                } catch (IllegalAccessException ex) {
                    LogUtils.e("BusManager", ex);
                }
            }
        }
    }
}
