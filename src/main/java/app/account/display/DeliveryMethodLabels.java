/*
 * Turns a DeliveryMethodType into the string resource naming its communication channel, one label
 * per constant, and throws for any value the switch doesn't list.
 */
package app.account.display;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.zenrador.fismobile.repository.model.notification.DeliveryMethodType;
import com.tds.fismobile.R;

import errors.UnmatchedEnumException;

/**
 * Maps {@link DeliveryMethodType} to its communication channel label.
 */
public final class DeliveryMethodLabels {

    @StringRes
    public static int toChannelLabelRes(@NonNull DeliveryMethodType type) {
        // EMAIL, MOBILE, BOTH and NONE each have a label of their own; a null type throws
        // NullPointerException at this switch before any case is tried.
        switch (type) {
            case EMAIL:
                return R.string.communication_channel_email;
            case MOBILE:
                return R.string.communication_channel_mobile;
            case BOTH:
                return R.string.communication_channel_both;
            case NONE:
                return R.string.communication_channel_none;
        }
        throw new UnmatchedEnumException(0);
    }

    private DeliveryMethodLabels() {}
}
