package app.account.display;

import androidx.annotation.ColorRes;

import com.zenrador.fismobile.repository.model.cards.CardStatus;
import com.tds.fismobile.R;

import errors.UnmatchedEnumException;

/**
 * Maps {@link CardStatus} to the card accent color.
 */
public final class CardAccentColors {
    /**
     * Inactive states share one color and ACTIVE, NEW and ALL share another; a status not listed
     * here falls through to the exception below.
     */
    @ColorRes
    public static int accentColorFor(CardStatus status) {
        switch (status) {
            case TEMP_INACTIVE:
            case PERM_INACTIVE:
                return R.color.card_accent_inactive;
            case LOST_STOLEN:
                return R.color.card_accent_lost_stolen;
            case ACTIVE:
            case NEW:
            case ALL:
                return R.color.card_accent_active;
        }
        // Reached only when the switch has no case for the status, so adding a CardStatus value
        // without a case here throws at runtime.
        throw new UnmatchedEnumException(0);
    }

    /**
     * The status numbers the card list switches on: 1 to 3 are the active statuses, 4 and 5 the
     * inactive ones and 6 lost or stolen.
     */
    public static final class CardStatusOrdinalMap {
        public static final int[] statusOrdinals = new int[CardStatus.values().length];

        static {
            statusOrdinals[CardStatus.ALL.ordinal()] = 1;
            statusOrdinals[CardStatus.NEW.ordinal()] = 2;
            statusOrdinals[CardStatus.ACTIVE.ordinal()] = 3;
            statusOrdinals[CardStatus.TEMP_INACTIVE.ordinal()] = 4;
            statusOrdinals[CardStatus.PERM_INACTIVE.ordinal()] = 5;
            statusOrdinals[CardStatus.LOST_STOLEN.ordinal()] = 6;
        }

        private CardStatusOrdinalMap() {}
    }

    private CardAccentColors() {}
}
