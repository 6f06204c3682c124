/*
 * Binds a forms category view that has a container, a list and an empty-state text, and shows the
 * category name as the title. No expressions or observables are bound, so the dirty flags only
 * mark a pending rebind. setCategory writes the title itself rather than leaving it to
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tds.fismobile.R;

public final class FormsCategoryBinding extends LinearListBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // Slot 1 is the list and slot 2 the empty-state text. Slot 0, the container, is filled
      // without an id entry.
      sViewsWithIds.put(R.id.formscatagoryList, 1);
      sViewsWithIds.put(R.id.formscatagoryEmpty, 2);
   }

   public FormsCategoryBinding(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
   }

   private FormsCategoryBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(root, (LinearLayout) bindings[0], (TextView) bindings[2], (RecyclerView) bindings[1], bindingComponent);
      this.container.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
         return;
      }
   }

   /** The category this row shows; its name goes to the title text. */
   public com.zenrador.fismobile.repository.model.resources.FormsCatagory category;

   public final void setCategory(com.zenrador.fismobile.repository.model.resources.FormsCatagory category) {
      // The title is set at once, so later invalidateAll or executeBindings calls never rewrite
      // it. A null category sets the text to null.
      this.category = category;
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, category != null ? category.getCatagoryName() : null);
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
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean u(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
