/*
 * Provides one shared Runnable whose run does nothing beyond reading a static field of
 * AlarmManagerSchedulerBroadcastReceiver.
 */
package scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class SchedulerNoOpRunnable implements Runnable {
    /**
     * Created once in the static initializer; the public constructor still allows more instances.
     */
    public static final SchedulerNoOpRunnable INSTANCE;

    @Override
    public final void run() {
        // Only the static field access matters; the value is unused.
        int ignored = AlarmManagerSchedulerBroadcastReceiver.a;
    }

    public SchedulerNoOpRunnable() {
    }

    static {
        SchedulerNoOpRunnable runnable = new SchedulerNoOpRunnable();
        INSTANCE = runnable;
    }
}
