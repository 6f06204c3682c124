/*
 * Records a notification type and method on top of BaseEvent's name and screen. The three-argument
 * constructor passes a null name and screen and maps any flow other than 1 to 0. As a result, the
 * five-argument constructor enforces non-null type and method only for flow 1.
 */
package app.analytics;

public final class NotificationEvent extends BaseEvent {

    public final String notificationType;
    public final String notificationMethod;

    public NotificationEvent(String notificationType, String notificationMethod, int preConfigFlow) {
        // Example: flow 2 becomes 0, so a null type or method is accepted; flow 1 stays 1 and both
        // must be non-null.
        this(
                notificationType,
                notificationMethod,
                null,
                null,
                preConfigFlow == 1 ? 1 : 0
        );
    }

    public NotificationEvent(
            String notificationType,
            String notificationMethod,
            String eventName,
            AnalyticsScreen screen,
            int preConfigFlow
    ) {
        super(eventName, screen);
        // Only flow 1 requires both values
        if (preConfigFlow == 1) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationType, "notificationType");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationMethod, "notificationMethod");
        }
        this.notificationType = notificationType;
        this.notificationMethod = notificationMethod;
    }
}
