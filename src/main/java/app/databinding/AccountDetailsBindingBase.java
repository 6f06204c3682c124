package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenrador.fismobile.view.OutlineProgressBar;
import com.zenrador.fismobile.view.account.TimelineView;
import com.zenrador.fismobile.view.account.TitledSectionView;

/**
 * Base of the account details screen binding: the detail sections, balance and timeline views.
 */
public abstract class AccountDetailsBindingBase extends ViewDataBinding {
    public final TextView accountDescription;
    public final LinearLayout accountDescriptionWrapper;
    public final TitledSectionView accountDetailsFirstStats;
    public final NestedScrollView scrollView;
    public final TitledSectionView accountDetailsSecondStats;
    public final TitledSectionView accountDetailsSpendingLimit;
    public final TextView accountExtraInfo;
    public final LinearLayout accountInfo;
    public final CardView accountItemActionContainerView;
    public final TextView accountItemActionLabelPeriod;
    public final TextView accountItemActionLabelTitle;
    public final TextView accountPrimary;
    public final TextView accountSecondary;
    public final RecyclerView accountSpendingLimitList;
    public final TextView accountTotal;
    public final TextView accountTotalLabel;
    public final OutlineProgressBar balanceProgress;
    public final LinearLayout balanceWrapper;
    public final Button connectedCashRewardsButton;
    public final LinearLayout connectedCashRewardsLayout;
    public final TitledSectionView coveragePeriodDetails;
    public final TitledSectionView dependentDetails;
    public final LinearLayout dependentsListLayout;
    public final ImageView expandArrow;
    public final TitledSectionView interestDetails;
    public final TitledSectionView investorAccountDetails;
    public final TimelineView timeline;
    public final TitledSectionView timelineContainer;

    public AccountDetailsBindingBase(Object bindingComponent, View root, TextView accountDescription, LinearLayout accountDescriptionWrapper, TitledSectionView accountDetailsFirstStats, NestedScrollView scrollView, TitledSectionView accountDetailsSecondStats, TitledSectionView accountDetailsSpendingLimit, TextView accountExtraInfo, LinearLayout accountInfo, CardView accountItemActionContainerView, TextView accountItemActionLabelPeriod, TextView accountItemActionLabelTitle, TextView accountPrimary, TextView accountSecondary, RecyclerView accountSpendingLimitList, TextView accountTotal, TextView accountTotalLabel, OutlineProgressBar balanceProgress, LinearLayout balanceWrapper, Button connectedCashRewardsButton, LinearLayout connectedCashRewardsLayout, TitledSectionView coveragePeriodDetails, TitledSectionView dependentDetails, LinearLayout dependentsListLayout, ImageView expandArrow, TitledSectionView interestDetails, TitledSectionView investorAccountDetails, TimelineView timeline, TitledSectionView timelineContainer) {
        super(bindingComponent, root, 0);
        this.accountDescription = accountDescription;
        this.accountDescriptionWrapper = accountDescriptionWrapper;
        this.accountDetailsFirstStats = accountDetailsFirstStats;
        this.scrollView = scrollView;
        this.accountDetailsSecondStats = accountDetailsSecondStats;
        this.accountDetailsSpendingLimit = accountDetailsSpendingLimit;
        this.accountExtraInfo = accountExtraInfo;
        this.accountInfo = accountInfo;
        this.accountItemActionContainerView = accountItemActionContainerView;
        this.accountItemActionLabelPeriod = accountItemActionLabelPeriod;
        this.accountItemActionLabelTitle = accountItemActionLabelTitle;
        this.accountPrimary = accountPrimary;
        this.accountSecondary = accountSecondary;
        this.accountSpendingLimitList = accountSpendingLimitList;
        this.accountTotal = accountTotal;
        this.accountTotalLabel = accountTotalLabel;
        this.balanceProgress = balanceProgress;
        this.balanceWrapper = balanceWrapper;
        this.connectedCashRewardsButton = connectedCashRewardsButton;
        this.connectedCashRewardsLayout = connectedCashRewardsLayout;
        this.coveragePeriodDetails = coveragePeriodDetails;
        this.dependentDetails = dependentDetails;
        this.dependentsListLayout = dependentsListLayout;
        this.expandArrow = expandArrow;
        this.interestDetails = interestDetails;
        this.investorAccountDetails = investorAccountDetails;
        this.timeline = timeline;
        this.timelineContainer = timelineContainer;
    }
}
