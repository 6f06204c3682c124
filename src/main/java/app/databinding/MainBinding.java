/*
 * Binds the main drawer screen. A drawer layout holds a header container with an included header
 * layout, a main container with a bottom menu and a content area, a blur overlay and a side menu.
 * The included header has its own binding, which this one adopts as a child. n() and l() pass
 * through to the child, u() watches it in slot 0, and e() runs its pending bindings after clearing
 * this binding's flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zenrador.fismobile.view.bottommenu.BottomMenuView;
import com.zenrador.fismobile.view.sidemenu.SideMenuView;
import com.tds.fismobile.R;

import eightbitlab.com.blurview.BlurView;

public final class MainBinding extends MainDrawerBinding {

    /**
     * Describes which layout includes sit where, so mapBindings can create their bindings in
     * place.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        String[] includedIds = {"layout_header"};
        // 8 slots in total, the same count passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // The view in slot 1 contains one include tagged layout_header, inflated from the header
        // layout, whose binding is stored in slot 2.
        includedLayouts.setIncludes(1,
            includedIds,
            new int[] { 2 },
            new int[] { R.layout.layout_header });
        SparseIntArray sparseIntArray = viewsWithIds = new SparseIntArray();
        sparseIntArray.put(R.id.main_container, 3);
        sparseIntArray.put(R.id.bottom_menu, 4);
        sparseIntArray.put(R.id.content_container, 5);
        sparseIntArray.put(R.id.blur_screen, 6);
        sparseIntArray.put(R.id.side_menu, 7);
    }

    public MainBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    private MainBinding(View root0, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1, the header container, comes from the include setup rather than viewsWithIds, and
        // slot 2 is the included binding, not a view.
        super(bindingComponent, root0, (DrawerLayout) bindings[0], (BlurView) bindings[6], (BottomMenuView) bindings[4], (FrameLayout) bindings[1], (LayoutImageBinding) bindings[2], (ConstraintLayout) bindings[3], (SideMenuView) bindings[7]);
        this.drawerLayout.setTag(null);
        this.headerContainer.setTag(null);
        // setContainedBinding links the child binding to this one; the link is skipped if the
        // include produced no binding.
        ViewDataBinding binding = this.includedMenu;
        if (binding != null) {
            setContainedBinding(binding);
        }
        root0.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh bit; 0x1 is used for changes in the included binding.
            dirtyFlags = 2L;
        }
        // Invalidates the header binding too, so both are marked dirty together.
        includedMenu.n();
        x();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work here.
        if (includedMenu.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        switch(localFieldId) {
            case 0 :
                return onChangeIncludedMenu((LayoutImageBinding) object, fieldId);
        }
        return false;
    }

    // Field id 0 means the whole included header binding changed
    private boolean onChangeIncludedMenu(LayoutImageBinding includedMenu, int fieldId) {
        // Any other field id from the header binding is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // This binding has no expressions of its own, so its only work is to run the header
        // binding's pending updates.
        executeBindingsOn(includedMenu);
    }
}
