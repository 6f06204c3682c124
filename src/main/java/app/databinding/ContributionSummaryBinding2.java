/*
 * Exposes the five contribution views of a layout with several root views and clears the layout
 * tags of two container rows, but its e() only resets the dirty bits, so it pushes no data into
 * any view. n() marks bit 0x1 and l() reports whether any bit is still pending, and u() always
 * returns false because no observable is registered.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.contribution.ContributionByYearView;
import com.zenrador.fismobile.view.contribution.ContributionPerPayCheckView;
import com.zenrador.fismobile.view.contribution.PendingContributionsView;
import com.tds.fismobile.R;

public final class ContributionSummaryBinding2 extends ContributionsBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.contributionByYearCurrentYear, 2);
    sViewsWithIds.put(R.id.contributionByYearPriorYear, 3);
    sViewsWithIds.put(R.id.contribution_per_pay_check_container, 4);
    sViewsWithIds.put(R.id.contributionPerPayCheck, 5);
    sViewsWithIds.put(R.id.pendingContributions, 6);
  }

  public ContributionSummaryBinding2(DataBindingComponent bindingComponent, View[] roots) {
    // mapBindings fills seven slots: the two untagged containers at 0 and 1, and the views listed
    // in sViewsWithIds at 2 through 6.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, null, sViewsWithIds));
  }

  private ContributionSummaryBinding2(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0]
        , (ContributionByYearView) bindings[2]
        , (ContributionByYearView) bindings[3]
        , (ContributionPerPayCheckView) bindings[5]
        , (LinearLayout) bindings[4]
        , (PendingContributionsView) bindings[6]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    // Every view in roots is tagged with this binding, not only roots[0], which is the one handed
    // to the superclass as the main root.
    setRootTag(roots);
    n();
  }

  @Override
  public final void n() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public final boolean u(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void e() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
