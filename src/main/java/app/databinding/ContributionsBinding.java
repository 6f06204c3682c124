/*
 * Holds direct references to the views of a contributions layout: one per-paycheck view, one
 * pending-contributions view, two by-year views and a linear container. The constructor only
 * stores the views it is given, and a concrete subclass must supply them from the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.contribution.ContributionByYearView;
import com.zenrador.fismobile.view.contribution.ContributionPerPayCheckView;
import com.zenrador.fismobile.view.contribution.PendingContributionsView;

public abstract class ContributionsBinding extends ViewDataBinding {
    public final ContributionPerPayCheckView perPayCheck;
    public final PendingContributionsView pendingContributions;
    public final ContributionByYearView byYearFirst;
    public final ContributionByYearView byYearSecond;
    public final LinearLayout container;

    public ContributionsBinding(Object obj, View view, ContributionByYearView contributionByYearView, ContributionByYearView contributionByYearView2, ContributionPerPayCheckView contributionPerPayCheckView, LinearLayout linearLayout, PendingContributionsView pendingContributionsView) {
        // The zero tells the data-binding base class that this layout observes no fields of its
        // own, so it registers no change listeners.
        super(obj, view, 0);
        this.byYearFirst = contributionByYearView;
        this.byYearSecond = contributionByYearView2;
        this.perPayCheck = contributionPerPayCheckView;
        this.container = linearLayout;
        this.pendingContributions = pendingContributionsView;
    }

}
