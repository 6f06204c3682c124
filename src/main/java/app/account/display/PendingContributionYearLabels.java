/*
 * Maps the pending contribution year to its string resource, current year or prior year, and
 * throws for any other value.
 */
package app.account.display;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.zenrador.fismobile.repository.model.contributions.PendingContributionYearEnumeration;
import com.tds.fismobile.R;

import errors.UnmatchedEnumException;

/**
 * UI labels for the pending contribution year.
 */
public final class PendingContributionYearLabels {

    @StringRes
    public static int toLabelRes(@NonNull PendingContributionYearEnumeration year) {
        switch (year) {
            case CURRENT_YEAR:
                return R.string.current_year;
            case PREVIOUS_YEAR:
                return R.string.prior_year;
        }
        // Reached when neither case matches, so an unlisted constant fails here instead of
        // returning no label.
        throw new UnmatchedEnumException(0);
    }

    private PendingContributionYearLabels() {}
}
