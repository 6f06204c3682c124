/*
 * Binds a contributions layout that has text amounts, a progress bar and a mode switch, but writes
 * nothing into them. The constructor maps nine slots, casts each child view, nulls the root
 * layout's tag, stores the binding on the root and calls n(). n() sets dirtyFlags to 1 and calls
 * x(), and e() only resets the flags to 0, so no data flows through this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.OutlineProgressBar;
import com.tds.fismobile.R;

public final class ContributionsBinding3 extends BaseViewBinding {
   /**
    * Gives eight views slots 1 through 8. Slot 0 is the root LinearLayout, which the constructor
    * reads at index 0.
    */
   public static final SparseIntArray sViewIdMap;
   public long dirtyFlags;

   public ContributionsBinding3(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIdMap));
      // The child views are not kept; the casts only check their types.
      // The superclass takes only the component and root, not these views.
   }

   private ContributionsBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, root);
      // A view of the wrong type at any of these slots throws ClassCastException during
      // construction. A missing view gives null, which these casts accept.
      TextView canContributeAmount = (TextView)bindings[4];
      SwitchCompat modeSwitcher = (SwitchCompat)bindings[7];
      OutlineProgressBar progressBar = (OutlineProgressBar)bindings[3];
      TextView contributionsAmount = (TextView)bindings[2];
      TextView irsLimitAmount = (TextView)bindings[5];
      TextView textView13 = (TextView)bindings[1];
      TextView textView23 = (TextView)bindings[6];
      TextView textView24 = (TextView)bindings[8];
      // -1 marks every bit until n() below sets the flags to 1.
      this.dirtyFlags = -1L;
      LinearLayout rootLayout = (LinearLayout)bindings[0];
      rootLayout.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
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
         this.dirtyFlags = 1L;
      }

      this.x();
   }

   @Override
   public final boolean u(int localFieldId, int fieldId, Object data) {
      return false;
   }

   @Override
   public final void e() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

   }

   static {
      SparseIntArray map = new SparseIntArray();
      sViewIdMap = map;
      map.put(R.id.textView13, 1);
      sViewIdMap.put(R.id.contributions_amount, 2);
      sViewIdMap.put(R.id.contribution_progress, 3);
      sViewIdMap.put(R.id.can_contribute_amount, 4);
      sViewIdMap.put(R.id.irs_limit_amount, 5);
      sViewIdMap.put(R.id.textView23, 6);
      sViewIdMap.put(R.id.contributionModeSwitcher, 7);
      sViewIdMap.put(R.id.textView24, 8);
   }
}
