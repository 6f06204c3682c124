/*
 * Declares the view fields, bindable-variable setters and inflate helper for a profile layout;
 * concrete subclasses supply the setters and the binding logic. The constructor stores ten views
 * under field names that differ from its parameter names. inflate builds the binding from
 * R.layout.fragment_profile with no binding component.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.coroutines.ProfileViewModel;

import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.view.common.DetailsRow;

public abstract class ProfileBinding3 extends ViewDataBinding {
  public Resources resources;
  public ProfileUser profile;
  public ProfileViewModel detailItem;
    /**
     * The parameters map to fields as follows: label goes to titleView, subTitle to subtitle,
     * dueTransactionsList to transactionsList and historyList to repaymentList. The top and bottom
     * summary rows go to detailsRowTop and detailsRowBottom. Callers must pass views in this exact
     * order, because several parameters share a type and a misplaced view would not be caught.
     */
    public ProfileBinding3(Object _bindingComponent, View _root, DetailsRow topDetailsSummaryView, Button actionButton, LinearLayout actionContainer, TextView subTitle, TextView label, LinearLayout tabLayout, RecyclerView dueTransactionsList, TextView emptyView, RecyclerView historyList, DetailsRow bottomDetailsSummaryView) {
        super(0, _root, _bindingComponent);
        this.detailsRowTop = topDetailsSummaryView;
        this.actionButton = actionButton;
        this.actionContainer = actionContainer;
        this.subtitle = subTitle;
        this.titleView = label;
        this.tabLayout = tabLayout;
        this.transactionsList = dueTransactionsList;
        this.emptyView = emptyView;
        this.repaymentList = historyList;
        this.detailsRowBottom = bottomDetailsSummaryView;
    }  public static final int NO_ID = 0;
  public ProfileUser mProfile;
  public Resources mResources;
  public ProfileViewModel mDetailItem;
  @NonNull
  public final Button actionButton;
  @NonNull
  public final LinearLayout actionContainer;
  @NonNull
  public final DetailsRow detailsRowTop;
  @NonNull
  public final DetailsRow detailsRowBottom;
  @NonNull
  public final TextView subtitle;
  @NonNull
  public final LinearLayout tabLayout;
  @NonNull
  public final RecyclerView transactionsList;
  @NonNull
  public final TextView emptyView;
  @NonNull
  public final RecyclerView repaymentList;
  @NonNull
  public final TextView titleView;

  /**
   * Subclasses implement these three setters, each annotated to accept null.
   */
  public abstract void setDetailItem(@Nullable ProfileViewModel value);
  public abstract void setProfile(@Nullable ProfileUser value);
  public abstract void setResources(@Nullable Resources value);

  /**
   * Inflates R.layout.fragment_profile with no binding component and casts the result. The cast
   * only succeeds if that layout's binding is a subclass of this class.
   */
  public static ProfileBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return (ProfileBinding3) ViewDataBinding.inflateInternal(inflater, com.tds.fismobile.R.layout.fragment_profile, root, attachToRoot, null);
  }
}
