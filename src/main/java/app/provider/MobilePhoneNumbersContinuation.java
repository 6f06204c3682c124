/*
 * Stores the state of a suspended NotificationsProvider.fetchMobilePhones call. When resumed,
 * invokeSuspend records the value, sets label's sign bit and re-calls fetchMobilePhones with this
 * continuation as the last argument.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation state for NotificationsProvider.fetchMobilePhones.
 */
@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.NotificationsProvider", f = "NotificationsProvider.kt", l = {56}, m = "getMobilePhoneNumbers")
public final class MobilePhoneNumbersContinuation extends ContinuationImpl {
    public Object result;
    public final NotificationsProvider provider;
    public int label;

    public MobilePhoneNumbersContinuation(NotificationsProvider notificationsProvider, Continuation<? super MobilePhoneNumbersContinuation> completion) {
        // super keeps the caller's continuation as completion, which is resumed with
        // fetchMobilePhones's final value once the call stops suspending.
        super((Continuation) completion);
        this.provider = notificationsProvider;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.provider.fetchMobilePhones(null, null, null, this);
    }
}
