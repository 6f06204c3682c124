/*
 * Binds a user-list screen whose layout includes a sign-in footer, held as the TripleValueBinding
 * sectionView. Dirty checks, full refreshes and binding passes on this binding also reach that
 * included binding. A change reported for the footer sets bit 1 here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tds.fismobile.R;

public final class UsersListBinding extends FrameRecyclerBinding {

  /**
   * Sized for the six binding slots passed to mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts SIGN_IN_FOOTER_INCLUDE = new ViewDataBinding.IncludedLayouts(6);

  public static final SparseIntArray VIEW_IDS;

  public long dirtyFlags = -1L;

  static {
    String[] includedLayouts = {"layout_sign_in_footer"};
    // The footer include sits inside slot 1, and its binding takes slot 2.
    SIGN_IN_FOOTER_INCLUDE.setIncludes(1, includedLayouts, new int[]{2}, new int[]{R.layout.layout_sign_in_footer});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.text_header, 3);
    VIEW_IDS.put(R.id.textView12, 4);
    VIEW_IDS.put(R.id.usersList, 5);
  }

  public UsersListBinding(View root, androidx.databinding.DataBindingComponent component) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 6, SIGN_IN_FOOTER_INCLUDE, VIEW_IDS));
  }

  private UsersListBinding(androidx.databinding.DataBindingComponent component,
      View root, Object[] bindings) {
    super(component, root, (FrameLayout) bindings[1], (TripleValueBinding) bindings[2], (RecyclerView) bindings[5]);
    this.frameLayout.setTag(null);
    ViewDataBinding binding = this.sectionView;
    // Registers the footer binding as contained only when the include was found.
    if (binding != null) {
      setContainedBinding(binding);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    n();
  }

  @Override
  public void e() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
    // Runs the footer's binding pass after this binding's own flags are cleared.
    executeBindingsOn(sectionView);
  }

  @Override
  public boolean l() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // When this binding's own flags are clear, the answer comes from sectionView.l().
    return sectionView.l();
  }

  @Override
  public void n() {
    synchronized(this) {
      dirtyFlags = 2L;
    }
    // Sets this binding's flag and also calls n() on the footer binding.
    sectionView.n();
    x();
  }

  @Override
  public boolean u(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the footer binding; any other id reports no change.
        return onChangeSectionView((TripleValueBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeSectionView(TripleValueBinding binding, int fieldId) {
    // Only field id 0 sets bit 1 and returns true; other ids leave the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

}
