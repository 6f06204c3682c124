package service

/**
 * The time of the user's last interaction with any activity, in milliseconds since the epoch;
 * 0 means no activity recorded (before sign-in and after sign-out). The activities' inactivity
 * timer reads it from a background thread.
 */
class InactivityTracker {
    /**
     * Volatile so the background timer sees the latest written time without extra locking.
     */
    @Volatile
    var lastActivityTime: Long = 0L
}
