package app.account.display;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType;
import com.tds.fismobile.R;

import errors.UnmatchedEnumException;

/**
 * Maps {@link StatementDeliveryType} → display label.
 */
public final class StatementDeliveryLabels {

    /**
     * Label resource for [type], or null when the type carries no surfaceable
     * label ({@link StatementDeliveryType#UNKNOWN}).
     */
    @Nullable
    @StringRes
    public static Integer toLabelRes(@NonNull StatementDeliveryType type) {
        // UNKNOWN returns null instead of a label; other unlisted types throw below.
        switch (type) {
            case ELECTRONIC:
                return R.string.statement_delivery_electronic_delivery;
            case ELECTRONIC_AND_MAIL:
                return R.string.statement_delivery_electronic_and_paper_delivery;
            case UNKNOWN:
                return null;
        }
        // Thrown only for a StatementDeliveryType with no case above.
        throw new UnmatchedEnumException(0);
    }

    private StatementDeliveryLabels() {}
}
