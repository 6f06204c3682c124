/*
 * Stores an event name and an optional AnalyticsScreen in public final fields. Every other
 * constructor funnels into the two-argument one.
 */
package app.analytics;

public class BaseEvent {

    public final String eventName;
    public final AnalyticsScreen screen;

    public BaseEvent(
            String eventName,
            AnalyticsScreen screen
    ) {
        this.eventName = eventName;
        this.screen = screen;
    }

    public BaseEvent(String eventName) {
        this(eventName, null);
    }

    // Bit 1 of preConfigFlow drops the event name, bit 2 drops the screen
    public BaseEvent(
            String eventName,
            AnalyticsScreen screen,
            int preConfigFlow
    ) {
        // Example: flow 3 sets both bits and yields (null, null), flow 2 keeps only the name, and
        // flow 0 keeps both.
        this(
                (preConfigFlow & 1) != 0 ? null : eventName,
                (preConfigFlow & 2) != 0 ? null : screen
        );
    }
}
