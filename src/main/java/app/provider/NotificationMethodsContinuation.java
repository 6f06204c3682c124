package app.provider;

import ff.d_2;
import hf.c_2;
import hf.e_2;

/**
 * Continuation state for NotificationsProvider.getNotificationMethods; flag and method keep values
 * across the call.
 */
@e_2(c = "com.zenrador.fismobile.repository.provider.NotificationsProvider", f = "NotificationsProvider.kt", l = {20}, m = "getNotificationMethods")
public final class NotificationMethodsContinuation extends c_2 {
    public boolean flag;
    public String method;
    public Object result;
    public final NotificationsProvider provider;
    public int label;

    public NotificationMethodsContinuation(NotificationsProvider notificationsProvider, d_2<? super NotificationMethodsContinuation> completion) {
        super((d_2) completion);
        this.provider = notificationsProvider;
    }

    @Override
    public final Object r(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // In this call the continuation comes before the last parameter, a boolean that is given
        // false.
        return this.provider.getNotificationMethods(null, null, null, null, this, false);
    }
}
