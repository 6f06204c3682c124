/*
 * Turns a TaxFormType into the string resource describing how the form is delivered, with null
 * standing for UNKNOWN.
 */
package app.account.display;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.zenrador.fismobile.repository.model.taxForm.TaxFormType;
import com.tds.fismobile.R;

import errors.UnmatchedEnumException;

/**
 * Holds only static members; the private constructor below blocks instances.
 */
public final class TaxFormDeliveryLabels {

    /**
     * Label resource for [type], or null when the type carries no surfaceable
     * label ({@link TaxFormType#UNKNOWN}).
     *
     */
    @Nullable
    @StringRes
    public static Integer toLabelRes(@NonNull TaxFormType type) {
        switch (type) {
            case PAPER:
                return R.string.tax_form_delivery_mailed_to_home_delivery_paper;
            case EMAIL:
                return R.string.tax_form_delivery_electronic_delivery_email;
            case UNKNOWN:
                return null;
        }
        // Reached only for a type that none of PAPER, EMAIL or UNKNOWN matches, so callers get a
        // label, null or an exception.
        throw new UnmatchedEnumException(0);
    }

    private TaxFormDeliveryLabels() {}
}
