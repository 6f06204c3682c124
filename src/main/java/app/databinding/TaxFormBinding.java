/*
 * Binds a tax form screen whose only bound view is a button, and each click posts a new Object to
 * the model's refresh event. setModel stores the model and marks bit 0x1, but e() acts only on bit
 * 0x2, the full-rebind bit set by n(), so a model change touches no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.opportunity.TaxFormViewModel;
import app.ui.clicks.IndexClickListener;

import com.tds.fismobile.R;

public final class TaxFormBinding extends SingleTextBinding10 implements IndexClickListener.IndexCallback {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  public final Button mboundView1;

  public final IndexClickListener mCallback1;

  static {
    sViewsWithIds.put(R.id.tax_form_content, 2);
    sViewsWithIds.put(R.id.header_text, 3);
  }

  public TaxFormBinding(View root, DataBindingComponent bindingComponent) {
    // Four slots: the untagged root row at 0, the button at 1, and the two ids from sViewsWithIds
    // at 2 and 3, with header_text passed to the superclass.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private TaxFormBinding(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[3]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (Button) bindings[1];
    this.mboundView1.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.mCallback1 = new IndexClickListener(this, 1);
    n();
  }

  @Override
  public final void n() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    x();
  }

  @Override
  public final boolean l() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setModel(TaxFormViewModel Model) {
    this.model = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(53);
    x();
  }

  @Override
  public final boolean u(int localFieldId, int fieldId, Object object) {
    // No observable is ever registered, so every change notification is declined.
    return false;
  }

  @Override
  public final void e() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);
    }
  }
  @Override
  public final void onSelected(int callbackId) {
    TaxFormViewModel model = this.model;
    if (model != null) {
      model.getRefreshEvent().setValue(new Object());
    }
  }
}
