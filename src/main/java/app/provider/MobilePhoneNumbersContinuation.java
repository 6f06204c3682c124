package app.provider;

import ff.d_2;
import hf.c_2;
import hf.e_2;

/**
 * Continuation state for NotificationsProvider.getMobilePhoneNumbers.
 */
@e_2(c = "com.zenrador.fismobile.repository.provider.NotificationsProvider", f = "NotificationsProvider.kt", l = {56}, m = "getMobilePhoneNumbers")
public final class MobilePhoneNumbersContinuation extends c_2 {
    public Object result;
    public final NotificationsProvider provider;
    public int label;

    public MobilePhoneNumbersContinuation(NotificationsProvider notificationsProvider, d_2<? super MobilePhoneNumbersContinuation> completion) {
        super((d_2) completion);
        this.provider = notificationsProvider;
    }

    @Override
    public final Object r(Object $result) {
        this.result = $result;
        // Only the sign bit of label changes.
        this.label |= Integer.MIN_VALUE;
        return this.provider.getMobilePhoneNumbers(null, null, null, this);
    }
}
