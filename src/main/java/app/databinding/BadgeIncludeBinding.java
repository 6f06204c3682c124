/*
 * Binds a layout whose root includes a badge_view layout, plus a label found by id. The included
 * binding is held as actionView and linked as a contained binding, so executing, invalidating and
 * checking for pending work all cascade into it. A change on local field 0 sets bit 1,
 * invalidateAll sets bit 2, and executeBindings clears both before running the child's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class BadgeIncludeBinding extends ItemActionBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
   public static final SparseIntArray SPARSE_VIEW_IDS;
   public long dirtyFlags;

   static {
      String[] layouts = {"badge_view"};
      // Slot 0, the root, includes one layout, badge_view, whose binding goes into slot 1. The
      // label takes slot 2, which gives the three slots sized above.
      sIncludes.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.badge_view});
      SPARSE_VIEW_IDS = new SparseIntArray();
      SPARSE_VIEW_IDS.put(R.id.label, 2);
   }

   public BadgeIncludeBinding(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, SPARSE_VIEW_IDS));
   }

   private BadgeIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextOnlyBinding) bindings[1], (TextView) bindings[2]);
      this.dirtyFlags = -1L;
      ViewDataBinding included = this.actionView;
      if (included != null) {
         setContainedBinding(included);
      }
      ((LinearLayout) bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
      // Runs after the flags are cleared, so a change reported while the child binds sets a fresh
      // bit for the next pass.
      executeBindingsOn(this.actionView);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      // Pending work in the included binding counts as pending work here too.
      if (this.actionView.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      // Invalidating cascades, so the included layout is rebound together with this one.
      this.actionView.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean u(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      // Only local field 0 with field id 0 marks bit 1; every other pair returns false and leaves
      // the flags unchanged.
      if (localFieldId != 0) {
         return false;
      }
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }
}
