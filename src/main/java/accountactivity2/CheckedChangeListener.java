/*
 * One checked-change listener class serves two uses, picked by a type code. Code 0 forwards the
 * new checked state and an activity item to a caller-supplied two-argument function. Any other
 * code logs the choice and updates a contribution summary view for a contribution year. The
 * handler or view and the parcelable value are captured at construction and cast on each change.
 */
package accountactivity2;

import android.os.Parcelable;
import android.widget.CompoundButton;

import app.analytics.AnalyticsEvents;
import app.analytics.BaseEvent;
import app.forms.UiExtensionsKt;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.repository.model.contribution.ContributionByYear;
import com.zenrador.fismobile.view.contribution.ContributionSummaryView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    /**
     * Holds a Function2 for code 0 or a ContributionSummaryView otherwise; a wrong pairing throws
     * ClassCastException on the first change.
     */
    public final Object hiddenObj;
    public final Parcelable activity;

    public CheckedChangeListener(Object obj, Parcelable parcelable, int i) {
        this.type = i;
        this.hiddenObj = obj;
        this.activity = parcelable;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0:
                Function2 checkedChangeHandler = (Function2) this.hiddenObj;
                AccountActivityItem accountActivityItem = (AccountActivityItem) this.activity;
                Intrinsics.checkNotNullParameter(checkedChangeHandler, "$onCheckedChanged");
                Intrinsics.checkNotNullParameter(accountActivityItem, "$activity");
                // The checked state is passed first and the item second, so the handler must
                // accept them in that order.
                checkedChangeHandler.invoke(z, accountActivityItem);
                return;
            default:
                ContributionSummaryView contributionSummaryView = (ContributionSummaryView) this.hiddenObj;
                ContributionByYear contributionByYear = (ContributionByYear) this.activity;
                int i = ContributionSummaryView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(contributionSummaryView, "this$0");
                Intrinsics.checkNotNullParameter(contributionByYear, "$contributionByYear");
                // The analytics event records "family" when the switch is checked and "single"
                // when it is not, and it is logged before the amounts change.
                UiExtensionsKt.requireBaseActivity(contributionSummaryView).getAnalytics().logEvent(AnalyticsEvents.HSA_LIMIT_SELECTED, new BaseEvent(z ? "family" : "single", null, 2));
                // Recomputes the shown amounts for the chosen limit from the captured contribution
                // year.
                contributionSummaryView.updateAmounts(contributionByYear, z, true);
                return;
        }
    }
}
