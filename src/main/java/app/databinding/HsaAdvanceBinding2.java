/*
 * Shows a title and five currency amounts from an HsaAdvanceItem. Each setter stores its new
 * value, sets one dirty bit and notifies listeners. e() then takes the bits and updates only the
 * views whose inputs changed. n() sets bit 4, which e() treats as both inputs having changed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zenrador.fismobile.repository.model.account.HsaAdvanceItem;
import app.core.CurrencyBindingAdapter;

public final class HsaAdvanceBinding2 extends HsaAdvanceBinding {
   /**
    * Starts at -1 with all bits set, but the constructor's n() call replaces it with 4 before any
    * setter runs.
    */
   public long dirtyFlags = -1L;
   public final TextView titleText;
   public String title;
   public final TextView pendingText;
   public final TextView availableText;
   public final TextView initialText;
   public final TextView contributionsText;
   public final TextView usedText;

   public HsaAdvanceBinding2(androidx.databinding.DataBindingComponent component, View[] views) {
      // Uses fifteen slots with neither includes nor an id map, so every view is found by its
      // binding tag.
      this(component, views, ViewDataBinding.mapBindings(component, views, 15, null, null));
   }

   // Takes the views mapped once by the public constructor.
   private HsaAdvanceBinding2(androidx.databinding.DataBindingComponent component, View[] views, Object[] bindings) {
      // Only views[0] serves as the root; setRootTag(views) later tags every view passed in.
      super(views[0], component);
      // Only the six text views are kept in fields; the other slots just have their tags cleared.
      this.titleText = (TextView) bindings[0];
      this.titleText.setTag(null);
      ((LinearLayout) bindings[1]).setTag(null);
      ((LinearLayout) bindings[10]).setTag(null);
      this.pendingText = (TextView) bindings[11];
      this.pendingText.setTag(null);
      ((View) bindings[12]).setTag(null);
      ((LinearLayout) bindings[13]).setTag(null);
      this.availableText = (TextView) bindings[14];
      this.availableText.setTag(null);
      this.initialText = (TextView) bindings[2];
      this.initialText.setTag(null);
      ((View) bindings[3]).setTag(null);
      ((LinearLayout) bindings[4]).setTag(null);
      this.contributionsText = (TextView) bindings[5];
      this.contributionsText.setTag(null);
      ((View) bindings[6]).setTag(null);
      ((LinearLayout) bindings[7]).setTag(null);
      this.usedText = (TextView) bindings[8];
      this.usedText.setTag(null);
      ((View) bindings[9]).setTag(null);
      this.setRootTag(views);
      this.n();
   }

   @Override
   public final void setItem(HsaAdvanceItem item) {
      // The field is written before the bit is set, so a pass that sees bit 2 also sees this item.
      this.item = item;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      notifyPropertyChanged(46);
      this.x();
   }

   @Override
   public final void setText(String title) {
      this.title = title;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      notifyPropertyChanged(81);
      this.x();
   }

   @Override
   public final void e() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // The fields are read after the flags are taken, so a setter that races this pass keeps its
      // bit for the next one.
      String title = this.title;
      HsaAdvanceItem item = this.item;
      // bit 1: title changed, bit 2: item changed
      long titleChanged = 5L & flags;
      // With titleChanged above, mask 5 picks bits 1 and 4 and mask 6 picks bits 2 and 4. After
      // only setItem, flags is 2, so titleChanged is 0 and itemChanged is 2, and just the amounts
      // are refreshed. After n(), flags is 4 and both groups run.
      long itemChanged = flags & 6L;
      double used;
      double available;
      double initial;
      double contributionsYTD;
      double pending;
      // A null item with its bit set leaves all five amounts at 0.0, and those zeros are then
      // written to the views.
      if (itemChanged != 0L && item != null) {
         used = item.getUsed();
         available = item.getAvailable();
         initial = item.getInitial();
         contributionsYTD = item.getContributionsYTD();
         pending = item.getPending();
      } else {
         used = 0.0;
         available = 0.0;
         initial = 0.0;
         contributionsYTD = 0.0;
         pending = 0.0;
      }

      if (titleChanged != 0L) {
         TextViewBindingAdapter.setText(this.titleText, title);
      }

      if (itemChanged != 0L) {
         CurrencyBindingAdapter.setAmount(this.pendingText, pending);
         CurrencyBindingAdapter.setAmount(this.availableText, available);
         CurrencyBindingAdapter.setAmount(this.initialText, initial);
         CurrencyBindingAdapter.setAmount(this.contributionsText, contributionsYTD);
         CurrencyBindingAdapter.setAmount(this.usedText, used);
      }
   }

   @Override
   public final boolean l() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void n() {
      synchronized (this) {
         this.dirtyFlags = 4L;
      }
      this.x();
   }

   @Override
   public final boolean u(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
