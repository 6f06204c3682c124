/*
 * A process-wide singleton that binds and unbinds Android services and remembers the connections
 * it bound. Binding first refuses packages flagged as stopped, then calls Context.bindService.
 * Connections of any type other than g1_2 are recorded in a concurrent map, and the entry is
 * dropped if the bind fails or throws. Unbinding a recorded connection unbinds it and always
 * removes its entry. Unbind errors of the three listed exception types are ignored, so a second
 * unbind does not crash.
 */
package connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import i8.g1_2;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import com.google.android.gms.common.wrappers.Wrappers;

public final class ConnectionTracker {

    /**
     * Guards only the one-time creation of instance.
     */
    public static final Object lock = new Object();
    /**
     * volatile lets double-checked locking publish a fully built tracker to other threads.
     */
    public static volatile ConnectionTracker instance;
    /**
     * Each connection is stored under itself as key, and its presence marks a bind made through
     * this tracker that has not yet been unbound.
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap();

    /**
     * The outer check skips locking once created; the inner check stops two racing threads from
     * both constructing a tracker.
     */
    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {

                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker connectionTracker = instance;
        Preconditions.checkNotNull(connectionTracker);
        return connectionTracker;
    }

    public final boolean bindService(
            Context context, Intent intent, ServiceConnection serviceConnection, int flags) {
        // Uses the context's class name as the client name, which appears only in the
        // duplicate-binding warning, and passes no executor.
        return bindServiceInternal(
                context, context.getClass().getName(), intent, serviceConnection, flags, null);
    }

    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        // g1_2 connections are never recorded, so they skip straight to the direct unbind below.
        if (!(serviceConnection instanceof g1_2)) {
            ConcurrentHashMap concurrentMap = connections;
            if (concurrentMap.containsKey(serviceConnection)) {
                try {
                    ServiceConnection storedConnection =
                            (ServiceConnection) concurrentMap.get(serviceConnection);
                    try {
                        context.unbindService(storedConnection);
                        return;
                    } catch (IllegalArgumentException
                            | IllegalStateException
                            | NoSuchElementException runtimeException) {

                    }
                } finally {
                    // The entry is removed in finally, so even an unexpected exception from
                    // unbinding does not leave the connection recorded.
                    concurrentMap.remove(serviceConnection);
                }
                return;
            }
        }
        // Handles connections that were never recorded or are of type g1_2; listed errors, as when
        // the service is not bound, are swallowed.
        try {
            context.unbindService(serviceConnection);
            return;
        } catch (IllegalArgumentException
                | IllegalStateException
                | NoSuchElementException runtimeException) {

        }
    }

    public final boolean bindServiceInternal(
            Context context,
            String clientName,
            Intent intent,
            ServiceConnection serviceConnection,
            int flags,
            Executor executor) {
        ComponentName componentName;
        // The stopped-package check runs only for explicit intents, those naming a component;
        // implicit intents go straight to binding.
        if ((componentName = intent.getComponent()) != null) {
            String packageName = componentName.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // ApplicationInfo.FLAG_STOPPED
                int stoppedFlag = 0x200000;
                // A package that cannot be found throws NameNotFoundException, which is caught,
                // and binding is still attempted.
                if (((Wrappers.packageManager(context).getApplicationInfo(packageName, 0)).flags & stoppedFlag) != 0) {
                    Log.w(
                            "ConnectionTracker",
                            "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        boolean bound;
        // g1_2 connections bind directly and never enter the map.
        if (serviceConnection instanceof g1_2) {
            bound =
                    (executor != null)
                            ? (context.bindService(intent, flags, executor, serviceConnection))
                            : (context.bindService(intent, serviceConnection, flags));
        } else {
            ConcurrentHashMap concurrentMap = connections;
            boolean bindResult = true;
            ServiceConnection existingConnection =
                    (ServiceConnection)
                        concurrentMap.putIfAbsent(serviceConnection, serviceConnection);
            if (existingConnection != null && serviceConnection != existingConnection) {
                Log.w(
                        "ConnectionTracker",
                        String.format(
                                "Duplicate binding with the same ServiceConnection: %s, %s, %s.",
                                serviceConnection, clientName, intent.getAction()));
            }
            try {
                if (executor != null) {
                    bindResult = context.bindService(intent, flags, executor, serviceConnection);
                } else {
                    bindResult = context.bindService(intent, serviceConnection, flags);
                }
                // A false result removes the entry, so the map keeps only successful binds.
                if (!bindResult) {
                    concurrentMap.remove(serviceConnection, serviceConnection);
                }
                bound = bindResult;
            } catch (Throwable throwable) {
                // On any throwable the entry is removed before rethrowing, keeping the map
                // consistent with what was really bound.
                concurrentMap.remove(serviceConnection, serviceConnection);
                throw throwable;
            }
        }
        return bound;
    }
}
