package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation state for NotificationsProvider.fetchNotificationMethods; flag and method keep
 * values across the call.
 */
@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.NotificationsProvider", f = "NotificationsProvider.kt", l = {20}, m = "getNotificationMethods")
public final class NotificationMethodsContinuation extends ContinuationImpl {
    public boolean flag;
    public String method;
    public Object result;
    public final NotificationsProvider provider;
    public int label;

    public NotificationMethodsContinuation(NotificationsProvider notificationsProvider, Continuation<? super NotificationMethodsContinuation> completion) {
        super((Continuation) completion);
        this.provider = notificationsProvider;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The boolean parameter before the continuation cannot be null, so it is given false.
        return this.provider.fetchNotificationMethods(null, null, null, null, false, this);
    }
}
