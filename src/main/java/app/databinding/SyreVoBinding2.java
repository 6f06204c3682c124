/*
 * Binds an eleven-view layout that has no bound values. The constructor maps views by id into
 * slots and hands them to DetailsScrollBinding, and the binding pass only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class SyreVoBinding2 extends DetailsScrollBinding {

  public long dirtyFlags = -1L;

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.title, 1);
    VIEW_IDS.put(R.id.syrevoStatementSubTitle, 2);
    VIEW_IDS.put(R.id.current_delivery_method, 3);
    VIEW_IDS.put(R.id.electronic_only, 4);
    VIEW_IDS.put(R.id.paper_only, 5);
    VIEW_IDS.put(R.id.electronic_only_description, 6);
    VIEW_IDS.put(R.id.description, 7);
    VIEW_IDS.put(R.id.action_layout, 8);
    VIEW_IDS.put(R.id.cancel_button, 9);
    VIEW_IDS.put(R.id.submit_button, 10);
  }

  public SyreVoBinding2(View root, androidx.databinding.DataBindingComponent component) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 11, null, VIEW_IDS));
  }

  private SyreVoBinding2(androidx.databinding.DataBindingComponent component,
                           View root, Object[] bindings) {
    // Each slot is cast to its expected view type; slot 1 is mapped but not passed on.
    super(component, root, (LinearLayout) bindings[8], (Button) bindings[9], (TextView) bindings[3], (NestedScrollView) bindings[0], (TextView) bindings[7], (Button) bindings[4], (Button) bindings[5], (Button) bindings[10], (TextView) bindings[2]);
    this.filterScroll.setTag(null);
    root.setTag(R.id.dataBinding, this);
    n();
  }

  @Override
  public void e() {
    synchronized(this) {
      // There is nothing to write to the views, so clearing the flag is the whole pass.
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean l() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void n() {
    synchronized(this) {
      // Sets bit 1 so l() reports pending work until the next e() call.
      dirtyFlags = 1L;
    }
    x();
  }

  @Override
  public boolean u(int localFieldId, int fieldId, Object object) {
    // No observed field is tracked, so this never reports a change.
    return false ;
  }

}
