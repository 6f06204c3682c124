/*
 * Only forwards its arguments to BaseEvent: one form gives just the event name, the other adds the
 * screen and the flags.
 */
package app.analytics;

/**
 * Event parameters carrying only a value name and, optionally, the screen.
 */
public final class EventParams extends BaseEvent {

    public EventParams(String eventName) {
        super(eventName);
    }

    // Bit 1 of preConfigFlow drops the event name, bit 2 drops the screen
    public EventParams(String eventName, AnalyticsScreen screen, int preConfigFlow) {
        super(eventName, screen, preConfigFlow);
    }
}
