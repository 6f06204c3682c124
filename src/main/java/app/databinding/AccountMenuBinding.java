/*
 * Binds an account menu layout in which every view is found by its id and no data variables are
 * bound. The constructor maps seven slots, passes six views to the superclass, clears the root's
 * tag, registers itself on the root view and calls invalidateAll, which sets one dirty bit and
 * requests a rebind. hasPendingBindings reports that bit, and executeBindings only clears it
 * because there is nothing to write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrador.fismobile.view.account.AccountTitleView;
import com.tds.fismobile.R;

public final class AccountMenuBinding extends AccountPagerBinding {
  /**
   * Maps layout ids to binding slots 1 to 6. Slot 0 is the root LinearLayout, which is why 7 slots
   * are passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.subtitle, 2);
    sViewsWithIds.put(R.id.top_wrapper, 3);
    sViewsWithIds.put(R.id.current_screen_title, 4);
    sViewsWithIds.put(R.id.account_menu_pager, 5);
    sViewsWithIds.put(R.id.expanded_menu_contanier, 6);
  }
  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x1.
   */
  public long mDirtyFlags = -1L;

  public AccountMenuBinding(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
  }

  private AccountMenuBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view, (ViewPager2) bindings[5], (TextView) bindings[4],
        (FragmentContainerView) bindings[6], (TextView) bindings[2], (AccountTitleView) bindings[1],
        (LinearLayout) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Registering on the root lets the binding be found again from that view.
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
