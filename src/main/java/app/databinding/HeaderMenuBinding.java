/*
 * Binds a header bar layout with home, back, language, alert, profile and logout views and no data
 * expressions. The constructor maps eight views, passes the LinearLayout in slot 0 and the
 * TextView in slot 1 to the superclass, clears the container's layout tag and registers itself on
 * the root view. Rebinding sets no view state, and the dirty flag is the only state its methods
 * share, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.UserAlertsCountView;

public final class HeaderMenuBinding extends LayoutImageBinding   {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The put order fills slots 1 to 7, and slot 0 is the LinearLayout handed first to the
        // superclass, which gives the array size of 8 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tds.fismobile.R.id.header_menu, 1);
        sViewsWithIds.put(com.tds.fismobile.R.id.header_menu_home, 2);
        sViewsWithIds.put(com.tds.fismobile.R.id.header_menu_back, 3);
        sViewsWithIds.put(com.tds.fismobile.R.id.language_icon, 4);
        sViewsWithIds.put(com.tds.fismobile.R.id.header_alert_icon, 5);
        sViewsWithIds.put(com.tds.fismobile.R.id.header_profile, 6);
        sViewsWithIds.put(com.tds.fismobile.R.id.header_logout, 7);
    }
    public long dirtyFlags = -1L;

    public HeaderMenuBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private HeaderMenuBinding(View root, DataBindingComponent bindingComponent, Object[] p) {
        super(bindingComponent, root
                , (LinearLayout) p[0]
                , (TextView) p[1]
        );
        UserAlertsCountView alertIcon = (UserAlertsCountView) p[5];
        TextView logoutText = (TextView) p[7];
        FrameLayout backButton = (FrameLayout) p[3];
        TextView homeIcon = (TextView) p[2];
        TextView profileIcon = (TextView) p[6];
        TextView languageIcon = (TextView) p[4];
        this.container.setTag(null);
        // Storing the binding under the dataBinding tag lets data binding find it again from the
        // root view.
        root.setTag(com.tds.fismobile.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing; with bit 0 as the only flag, the result is the same.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
