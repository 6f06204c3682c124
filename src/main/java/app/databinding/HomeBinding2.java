/*
 * Binds a header layout that includes the badge_view layout as a nested binding, and passes the
 * nested binding together with the menu, language, alert, profile and greeting views to
 * AlertsHeaderBinding. It binds no expressions of its own. Its dirty state only records whether
 * the header object changed or everything was invalidated. executeBindings clears that state and
 * hands the work to the nested header binding, and invalidateAll and hasPendingBindings also pass
 * through to the header so the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.UserAlertsCountView;
import com.tds.fismobile.R;

public final class HomeBinding2 extends AlertsHeaderBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewIndexes;

  /**
   * Starts with every bit set, so hasPendingBindings reports true before the first bind; bit 0x1
   * marks a header change and 0x2 a full invalidation.
   */
  public long mDirtyFlags = -1L;

  static {
    // Eight view slots; the FrameLayout in slot 1 holds the included badge_view, whose binding
    // object is stored in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    String[] includeLayoutNames = {
        "badge_view"
    };
    sIncludes.setIncludes(1, includeLayoutNames, new int[]{2}, new int[]{R.layout.badge_view});
    sViewIndexes = new SparseIntArray();
    sViewIndexes.put(R.id.home_menu, 3);
    sViewIndexes.put(R.id.language_icon, 4);
    sViewIndexes.put(R.id.home_alert_icon, 5);
    sViewIndexes.put(R.id.home_profile, 6);
    sViewIndexes.put(R.id.home_greeting, 7);
  }
  public HomeBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // mapBindings walks the view tree and fills an eight-slot array; tagged views land by their
    // tag index, and the untagged views are found by id through sViewIndexes.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 8, sIncludes, sViewIndexes));
  }
  private HomeBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (TextOnlyBinding) bindings[2], (UserAlertsCountView) bindings[5], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[4]);
    // When the include was found, it is attached as a child of this binding so the parent can
    // drive it.
    if (this.header != null) {
      this.setContainedBinding(header);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    ((FrameLayout) bindings[1]).setTag(null);
    // Lets the binding be looked up again from its root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    // Without this the included views would keep stale values, because executeBindings here only
    // forwards to the header.
    header.invalidateAll();
    x();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The header is checked outside the lock, so the lock is never held while another binding's
    // state is queried.
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId,
      final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((TextOnlyBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 marks the header dirty; any other id is ignored and reported as not handled.
   */
  private boolean onChangeHeader(TextOnlyBinding Header, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(this.header);
  }
}
