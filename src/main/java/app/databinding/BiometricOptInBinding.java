/*
 * Holds the views of a biometric opt-in card: a container and a checkbox found by id, plus the
 * root layout. No variables are bound. invalidateAll only sets one dirty bit and requests a
 * rebind, hasPendingBindings reports that bit, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class BiometricOptInBinding extends CheckBoxCardBinding {
  /**
   * Maps ids to slots 1 and 2. Slot 0 is the root TitledLinearLayout, which gives three slots in
   * all.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.use_biometric_container, 1);
    sViewsWithIds.put(R.id.use_biometric_checkbox, 2);
  }
  public long mDirtyFlags = -1L;

  public BiometricOptInBinding(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
  }

  private BiometricOptInBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view, (CheckBox) bindings[2], (CardView) bindings[1]);
    ((TitledLinearLayout) bindings[0]).setTag(null);
    // Registers the binding on the root so it can be found again from that view.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean u(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}
