/*
 * Binds one AccountActivityItem to a row of views: a card background, an icon, a title, a status
 * line, a provider label, an optional description and a formatted amount. setItem ORs bit 1 into
 * dirtyFlags and calls x(). e() takes the flags and clears them under the lock. When bit 1 or bit
 * 2 is set, e() derives every displayed value from the item and writes all the views in one pass.
 * The constructor starts with every bit set, and n() then sets bit 2, so the first e() always
 * takes the full write path.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.tds.fismobile.R;

import app.account.display.AccountActivityDetailsKt;
import app.accountactivity.AccountActivityBinder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.core.UiHelpers;
import app.format.DateFormats;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.threeten.bp.format.DateTimeFormatter;

public final class AccountActivityItemBinding3 extends AccountActivityItemBinding {
   /**
    * Maps the checkbox's view id to slot 8 of the array that mapBindings fills. The constructor
    * reads that slot as the checkbox it hands to the superclass.
    */
   public static final SparseIntArray sViewIdMap;
   /**
    * Bit 1 marks a new item and bit 2 the rebind set by n(). e() also ORs in bits 4 to 32 to
    * record which visibility branches were taken. Read and written under the instance lock.
    */
   public long dirtyFlags;
   public final LinearLayout container;
   public final ImageView iconView;
   public final TextView titleView;
   public final TextView dateView;
   public final TextView typeView;
   public final TextView descriptionView;
   public final TextView amountView3;

   public AccountActivityItemBinding3(View root, DataBindingComponent bindingComponent) {
      // A slot count of 9 covers indexes 0 to 8, all of which the private constructor reads.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIdMap));
   }

   private AccountActivityItemBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      // Slot 8, the checkbox, is the only view passed up. Slots 0 to 7 are kept in this class: the
      // root locally, the rest in fields.
      super(root, (CheckBox)bindings[8], null, bindingComponent);
      this.dirtyFlags = -1L;
      LinearLayout rootLayout = (LinearLayout)bindings[0];
      rootLayout.setTag((Object)null);
      this.container = (LinearLayout)bindings[1];
      this.container.setTag((Object)null);
      this.iconView = (ImageView)bindings[2];
      this.iconView.setTag((Object)null);
      this.titleView = (TextView)bindings[3];
      this.titleView.setTag((Object)null);
      this.dateView = (TextView)bindings[4];
      this.dateView.setTag((Object)null);
      this.typeView = (TextView)bindings[5];
      this.typeView.setTag((Object)null);
      this.descriptionView = (TextView)bindings[6];
      this.descriptionView.setTag((Object)null);
      this.amountView3 = (TextView)bindings[7];
      this.amountView3.setTag((Object)null);
      // Storing this binding under R.id.dataBinding on the root lets code that holds only the root
      // view get the binding back.
      root.setTag(R.id.dataBinding, this);
      // n() overwrites the -1 set above with 2 before calling x().
      this.n();
   }

   @Override
   public final boolean l() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void n() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.x();
   }

   @Override
   public final boolean u(int localFieldId, int fieldId, Object data) {
      return false;
   }

   @Override
   public final void setItem(AccountActivityItem item) {
      this.item = item;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(1);
      this.x();
   }

   @Override
   public final void e() {
      long dirty;
      synchronized(this) {
         // Copying and zeroing the flags in one locked step means a setItem that arrives while the
         // views are being written leaves a fresh bit for the next pass, instead of being lost.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      AccountActivityItem item = this.item;
      // Mask 3 tests bit 1 (new item) or bit 2 (rebind); either one rebuilds every view below.
      long itemDirty = dirty & 3L;
      int typeVisibility = 0;
      String providerLabel;
      String statusText;
      String customDescription;
      int descriptionVisibility;
      String formattedAmount;
      if (itemDirty != 0L) {
         Intrinsics.checkNotNullParameter(item, "<this>");
         String rawDescription = item.getCustomDescription();
         // Yields 1 when the custom description has non-blank text and 0 when it is null or blank.
         // For example, "Paid" gives 0^1 = 1, and "  " gives 1^1 = 0.
         int hasDescription = (rawDescription != null && !StringsKt.isBlank(rawDescription) ? 0 : 1) ^ 1;
         providerLabel = AccountActivityDetailsKt.providerLabel(item);
         double amount = AccountActivityDetailsKt.displayAmount(item);
         statusText = AccountActivityDetailsKt.statusText(item, getRoot().getContext());
         String label = AccountActivityDetailsKt.providerLabel(item);
         // Computed the same way for the provider label, calling providerLabel a second time
         // rather than reusing providerLabel's earlier result.
         int hasProviderLabel = (label != null && !StringsKt.isBlank(label) ? 0 : 1) ^ 1;
         // Record which visibility branch was taken in the dirty bits.
         if (itemDirty != 0L) {
            dirty |= hasDescription != 0 ? 8L : 4L;
         }

         if ((dirty & 3L) != 0L) {
            dirty |= hasProviderLabel != 0 ? 32L : 16L;
         }

         customDescription = item.getCustomDescription();
         // 0 is View.VISIBLE and 8 is View.GONE, so a null or blank description removes its view
         // from the layout.
         descriptionVisibility = hasDescription != 0 ? 0 : 8;
         DateTimeFormatter formatter = DateFormats.shortMonthFormatter;
         formattedAmount = DateFormats.formatCurrency(amount);
         // typeVisibility stays 0 (visible) unless the label is null or blank, in which case it
         // becomes 8 (gone).
         if (hasProviderLabel == 0) {
            typeVisibility = 8;
         }
      } else {
         // These values are only placeholders, because the write block below runs under the same
         // mask 3 and is skipped when no item bit is set.
         descriptionVisibility = 0;
         customDescription = null;
         statusText = null;
         providerLabel = null;
         formattedAmount = null;
      }

      if ((dirty & 3L) != 0L) {
         View view = this.container;
         Intrinsics.checkNotNullParameter(view, "view");
         // The card colour follows the item's view status, mapped to a colour resource. A null
         // item clears the background.
         view.setBackground(item == null ? null : UiHelpers.createCardBackground(AccountActivityDetailsKt.statusColorRes(AccountActivityDetailsKt.viewStatus(item))));
         AccountActivityBinder.bindIcon(this.iconView, item);
         AccountActivityBinder.bindTitle(this.titleView, item);
         // The status text is written into dateView.
         TextViewBindingAdapter.setText(this.dateView, statusText);
         TextViewBindingAdapter.setText(this.typeView, providerLabel);
         this.typeView.setVisibility(typeVisibility);
         TextViewBindingAdapter.setText(this.descriptionView, customDescription);
         this.descriptionView.setVisibility(descriptionVisibility);
         TextViewBindingAdapter.setText(this.amountView3, formattedAmount);
      }

   }

   static {
      SparseIntArray map = new SparseIntArray();
      sViewIdMap = map;
      map.put(R.id.checkbox, 8);
   }
}
