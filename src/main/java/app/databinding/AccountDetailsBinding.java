/*
 * Binds the account details screen to typed view references, with no bound expressions. The id map
 * links 32 views by resource id, and mapBindings collects them and the root into one array. The
 * constructor then hands that array to the base class. The dirty flags only record whether a
 * rebind is pending, because executeBindings has nothing to evaluate and just clears them. A new
 * instance starts with every flag bit set, so hasPendingBindings reports true until the first
 * executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.OutlineProgressBar;
import com.zenrador.fismobile.view.account.TimelineView;
import com.zenrador.fismobile.view.account.TitledSectionView;

public final class AccountDetailsBinding extends AccountDetailsBaseBinding {
   /**
    * Maps each view resource id to its slot in the bindings array. Slots 1 through 32 are filled
    * this way, and slot 0 holds the root scroll view, which is found without an id entry.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * -1 sets all 64 bits, so a fresh binding counts as pending until executeBindings clears them.
    */
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(com.tds.fismobile.R.id.account_details_container, 1);
      sViewsWithIds.put(com.tds.fismobile.R.id.connected_cash_rewards_layout, 2);
      sViewsWithIds.put(com.tds.fismobile.R.id.connected_cash_rewards_button, 3);
      sViewsWithIds.put(com.tds.fismobile.R.id.account_description_wrapper, 4);
      sViewsWithIds.put(com.tds.fismobile.R.id.account_description, 5);
      sViewsWithIds.put(com.tds.fismobile.R.id.balance_wrapper, 6);
      sViewsWithIds.put(com.tds.fismobile.R.id.account_total_label, 7);
      sViewsWithIds.put(com.tds.fismobile.R.id.account_total, 8);
      sViewsWithIds.put(com.tds.fismobile.R.id.balance_progress, 9);
      sViewsWithIds.put(com.tds.fismobile.R.id.account_primary, 10);
      sViewsWithIds.put(com.tds.fismobile.R.id.account_secondary, 11);
      sViewsWithIds.put(com.tds.fismobile.R.id.account_extra_info, 12);
      sViewsWithIds.put(com.tds.fismobile.R.id.investor_account_details, 13);
      sViewsWithIds.put(com.tds.fismobile.R.id.account_info, 14);
      sViewsWithIds.put(com.tds.fismobile.R.id.account_spending_limit_title_new, 15);
      sViewsWithIds.put(com.tds.fismobile.R.id.account_spending_limit_title, 16);
      sViewsWithIds.put(com.tds.fismobile.R.id.account_item_action_container_view, 17);
      sViewsWithIds.put(com.tds.fismobile.R.id.account_item_action_container_title, 18);
      sViewsWithIds.put(com.tds.fismobile.R.id.account_item_action_label_title, 19);
      sViewsWithIds.put(com.tds.fismobile.R.id.account_item_action_label_period, 20);
      sViewsWithIds.put(com.tds.fismobile.R.id.expand_arrow, 21);
      sViewsWithIds.put(com.tds.fismobile.R.id.account_spending_limit_list, 22);
      sViewsWithIds.put(com.tds.fismobile.R.id.account_details_spending_limit, 23);
      sViewsWithIds.put(com.tds.fismobile.R.id.account_details_first_stats, 24);
      sViewsWithIds.put(com.tds.fismobile.R.id.account_details_second_stats, 25);
      sViewsWithIds.put(com.tds.fismobile.R.id.coverage_period_details, 26);
      sViewsWithIds.put(com.tds.fismobile.R.id.interest_details, 27);
      sViewsWithIds.put(com.tds.fismobile.R.id.dependent_details, 28);
      sViewsWithIds.put(com.tds.fismobile.R.id.dependents_list_container, 29);
      sViewsWithIds.put(com.tds.fismobile.R.id.dependents_list_layout, 30);
      sViewsWithIds.put(com.tds.fismobile.R.id.timeline_container, 31);
      sViewsWithIds.put(com.tds.fismobile.R.id.timeline, 32);
   }

   public AccountDetailsBinding(View root, DataBindingComponent bindingComponent) {
      // 33 is the array size: the root at slot 0 plus the 32 id-mapped slots. The null includes
      // argument means no included layouts are expected.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
   }

   private AccountDetailsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      // Each cast must match the view type declared in the layout, or a ClassCastException is
      // thrown here. The arguments follow the base constructor's parameter order, not the slot
      // numbers.
      super(bindingComponent, root, (TextView) bindings[5], (LinearLayout) bindings[4], (TitledSectionView) bindings[24], (NestedScrollView) bindings[0],
            (TitledSectionView) bindings[25], (TitledSectionView) bindings[23], (TextView) bindings[12], (LinearLayout) bindings[14],
            (CardView) bindings[17], (TextView) bindings[20], (TextView) bindings[19], (TextView) bindings[10],
            (TextView) bindings[11], (RecyclerView) bindings[22], (TextView) bindings[8], (TextView) bindings[7], (OutlineProgressBar) bindings[9], (LinearLayout) bindings[6],
            (Button) bindings[3], (LinearLayout) bindings[2], (TitledSectionView) bindings[26], (TitledSectionView) bindings[28],
            (LinearLayout) bindings[30], (ImageView) bindings[21], (TitledSectionView) bindings[27],
            (TitledSectionView) bindings[13], (TimelineView) bindings[32], (TitledSectionView) bindings[31]);
      TextView accountDescription = (TextView) bindings[5];
      LinearLayout accountDescriptionWrapper = (LinearLayout) bindings[4];
      LinearLayout accountDetailsContainer = (LinearLayout) bindings[1];
      TitledSectionView accountDetailsFirstStats = (TitledSectionView) bindings[24];
      NestedScrollView scrollView = (NestedScrollView) bindings[0];
      TitledSectionView accountDetailsSecondStats = (TitledSectionView) bindings[25];
      TitledSectionView accountDetailsSpendingLimit = (TitledSectionView) bindings[23];
      TextView accountExtraInfo = (TextView) bindings[12];
      LinearLayout accountInfo = (LinearLayout) bindings[14];
      LinearLayout accountItemActionContainerTitle = (LinearLayout) bindings[18];
      CardView accountItemActionContainerView = (CardView) bindings[17];
      TextView accountItemActionLabelPeriod = (TextView) bindings[20];
      TextView accountItemActionLabelTitle = (TextView) bindings[19];
      TextView accountPrimary = (TextView) bindings[10];
      TextView accountSecondary = (TextView) bindings[11];
      RecyclerView accountSpendingLimitList = (RecyclerView) bindings[22];
      TextView accountSpendingLimitTitle = (TextView) bindings[16];
      TextView accountSpendingLimitTitleNew = (TextView) bindings[15];
      TextView accountTotal = (TextView) bindings[8];
      TextView accountTotalLabel = (TextView) bindings[7];
      OutlineProgressBar balanceProgress = (OutlineProgressBar) bindings[9];
      LinearLayout balanceWrapper = (LinearLayout) bindings[6];
      Button connectedCashRewardsButton = (Button) bindings[3];
      LinearLayout connectedCashRewardsLayout = (LinearLayout) bindings[2];
      TitledSectionView coveragePeriodDetails = (TitledSectionView) bindings[26];
      TitledSectionView dependentDetails = (TitledSectionView) bindings[28];
      CardView dependentsListContainer = (CardView) bindings[29];
      // Clears the root's tag once the view has been mapped, so the layout's binding marker is not
      // left on it.
      this.scrollView.setTag(null);
      // Storing this binding under R.id.dataBinding on the root lets
      // DataBindingUtil.getBinding(root) return this instance later.
      root.setTag(com.tds.fismobile.R.id.dataBinding, this);
      // Schedules the first executeBindings through requestRebind.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
         return;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean u(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
