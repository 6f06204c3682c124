/*
 * Abstract holder for the account contributions screen. The constructor keeps each view it is
 * given, including the nested ContributionsBinding for the included info block. inflate builds an
 * instance from fragment_account_contributions, and subclasses supply the abstract binding methods
 * of ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.contribution.ContributionSummaryView;

public abstract class ContributionSummaryBinding extends ViewDataBinding {

  public static final int bindingId;

  static {
    bindingId = 0;
  }

  public final Button actionButton;
  public final LinearLayout containerLayout;
  /**
   * This is the binding of an included layout rather than a single view, so its own views are
   * reached through it.
   */
  public final ContributionsBinding infoView;
  public final NestedScrollView scrollView;
  public final Button secondaryButton;
  public final ContributionSummaryView summaryView;
  public final TextView titleView;

  public ContributionSummaryBinding(Object bindingComponent, View root,
      NestedScrollView scrollView, LinearLayout containerLayout, Button actionButton,
      TextView titleView, ContributionSummaryView summaryView, ContributionsBinding infoView,
      Button secondaryButton) {
    super(1, root, bindingComponent);

    this.scrollView = scrollView;
    this.containerLayout = containerLayout;
    this.actionButton = actionButton;
    this.titleView = titleView;
    this.summaryView = summaryView;
    this.infoView = infoView;
    this.secondaryButton = secondaryButton;
  }

    /**
     * Passes no binding component. The cast holds only if the layout's generated binding extends
     * this class; otherwise it throws ClassCastException.
     */
    public static ContributionSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ContributionSummaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_contributions, root, attachToRoot, null);
    }
}
