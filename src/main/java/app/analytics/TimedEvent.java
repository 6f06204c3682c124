/*
 * Attaches a millisecond timestamp to a named BaseEvent that never carries a screen.
 */
package app.analytics;

public final class TimedEvent extends BaseEvent {

    public final long timestampMillis;

    public TimedEvent(long timestampMillis, String eventName) {
        super(eventName, null);
        this.timestampMillis = timestampMillis;
    }
}
