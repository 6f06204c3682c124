/*
 * Binds a count badge whose layout is given as an array of root views. mapBindings walks all of
 * them into three slots, the first root goes to the PlaceholderBinding constructor with the text
 * view and image frame, and every root is tagged with this binding. With nothing bound, the flag
 * methods only track pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.MinHeightEqualWidthTextView;
import com.tds.fismobile.R;

public final class CountBadgeBinding extends PlaceholderBinding {

  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.imageFrame, 1);
    viewIndexMap.put(R.id.count_text_view, 2);
  }

  public long mDirtyFlags = -1L;

  /**
   * Three slots: slot 0 holds the ConstraintLayout, and slots 1 and 2 hold the ids mapped above.
   */
  public CountBadgeBinding(DataBindingComponent bindingComponent, View[] roots) {

    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3,
        null, viewIndexMap));
  }

  private CountBadgeBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0, (MinHeightEqualWidthTextView) bindings[2],
        (FrameLayout) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags each root in the array with this binding, not just the first one handed to the
    // superclass.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole pass here; it lets hasPendingBindings report false
      // afterwards.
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
    switch (localFieldId) {
      case 0:
        return false;
    }
    return false;
  }

}
