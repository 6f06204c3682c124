/*
 * Binds the card reissue layout. mapBindings puts the layout's views into a fixed slot array, the
 * constructor hands them to the GridButtonsBinding constructor, and the root is tagged with this
 * binding. No expression is bound, so the dirty-flag methods only track whether a rebind is
 * pending, and executeBindings has nothing to write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class CardReissueBinding extends GridButtonsBinding {

  public static final SparseIntArray viewIndexMap;

  static {
    // Each layout id goes to a fixed slot in the array that mapBindings fills. The private
    // constructor reads those slots by number, so a change here must be matched there.
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.card_reissue_text, 1);
    viewIndexMap.put(R.id.card_confirmation_options_title, 2);
    viewIndexMap.put(R.id.card_confirmation_options, 3);
    viewIndexMap.put(R.id.buttons_layout, 4);
    viewIndexMap.put(R.id.card_report_lost_stolen_proceed, 5);
    viewIndexMap.put(R.id.card_report_lost_stolen_cancel, 6);
  }

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll replaces the value with 1 and executeBindings clears it.
   */
  public long mDirtyFlags = -1L;

  public CardReissueBinding(View root, DataBindingComponent bindingComponent) {

    // Seven slots: slot 0 holds the root container and slots 1 to 6 hold the ids mapped above.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7,
        null, viewIndexMap));
  }

  private CardReissueBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (GridSelectableView) bindings[3], (TextView) bindings[2],
        (TextView) bindings[1], (Button) bindings[5], (Button) bindings[6], (TitledLinearLayout) bindings[0]);
    // Slot 4, the buttons row, is only cast here and is not passed to the superclass.
    LinearLayout buttonsLayout = (LinearLayout) bindings[4];
    this.container.setTag(null);
    // Stores this binding on the root under R.id.dataBinding, so the binding can be found again
    // from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // There is nothing to write, but clearing the flag is what makes hasPendingBindings report
      // false after a pass.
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
    // No observable is registered, so every branch returns false and no rebind is ever requested
    // from here.
    switch (localFieldId) {
      case 0:
        return false;
    }
    return false;
  }

}
