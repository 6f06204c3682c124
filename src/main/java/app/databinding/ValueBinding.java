/*
 * Binds a label layout with one value text view. mapBindings fills two slots, the text view goes
 * to the LabelBinding constructor, and the root is tagged with this binding. Nothing is bound, so
 * executeBindings only clears the pending flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class ValueBinding extends LabelBinding {

  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.value, 1);
  }

  public long mDirtyFlags = -1L;

  public ValueBinding(View root, DataBindingComponent bindingComponent) {

    // Two slots: slot 0 holds the LinearLayout root and slot 1 holds the value text view.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2,
        null, viewIndexMap));
  }

  private ValueBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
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
    // No observable is registered, so this always returns false and never asks for a rebind.
    switch (localFieldId) {
      case 0:
        return false;
    }
    return false;
  }

}
