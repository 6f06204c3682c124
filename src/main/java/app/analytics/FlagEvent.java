/*
 * Builds a BaseEvent whose name and screen are always null, whatever arguments are given.
 */
package app.analytics;

public final class FlagEvent extends BaseEvent {

    public FlagEvent(boolean sent, String eventName) {
        super(null, null);
    }
}
