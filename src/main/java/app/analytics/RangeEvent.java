/*
 * Pairs a lower and an upper Number bound with BaseEvent's name and screen, storing both bounds as
 * given.
 */
package app.analytics;

public final class RangeEvent extends BaseEvent {

    public final Number lowerBound;
    public final Number upperBound;

    public RangeEvent(
            Integer lowerBound,
            Integer upperBound,
            String eventName,
            int preConfigFlow
    ) {
        // Bit 4 of preConfigFlow drops the event name, and the screen is always null. For example,
        // flow 5 gives a null name, while flow 3 keeps it.
        this(
                lowerBound,
                upperBound,
                (preConfigFlow & 4) != 0 ? null : eventName,
                null
        );
    }

    public RangeEvent(
            Number lowerBound,
            Number upperBound,
            String eventName,
            AnalyticsScreen screen
    ) {
        super(eventName, screen);
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }
}
