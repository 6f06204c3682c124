/*
 * Binds a filter list screen with clear and done buttons, a title and a RecyclerView. mapBindings
 * fills five slots, the views go to the RecyclerTitleBinding constructor, and the root is tagged
 * with this binding. Nothing is bound, so executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tds.fismobile.R;

public final class FilterListBinding extends RecyclerTitleBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clear_button, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.done_button, 3);
    sViewsWithIds.put(R.id.list_items, 4);
  }

  public long mDirtyFlags = -1L;

  public FilterListBinding(View root, DataBindingComponent bindingComponent) {

    // Five slots: slot 0 holds the FrameLayout root and slots 1 to 4 hold the ids mapped above.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5,
        null, sViewsWithIds));
  }

  private FilterListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The superclass takes the slots in the order 1, 3, 4, 2, which is clear button, done button,
    // list, title, not in slot order.
    super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[3],
        (RecyclerView) bindings[4], (TextView) bindings[2]);
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId,
      Object object, int fieldId) {
    // No observable is registered, so this always returns false.
    switch (localFieldId) {
      case 0:
        return false;
    }
    return false;
  }

}
