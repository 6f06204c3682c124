/*
 * Binds a layout with several root views, mapping them and four id-located children into seven
 * slots that the superclass receives as typed views. The binding observes nothing: construction
 * clears view tags, attaches itself to every root and invalidates, after which executeBindings
 * simply clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.MinHeightEqualWidthTextView;
import com.tds.fismobile.R;

public final class NotificationsBinding3 extends MinHeightTextBinding {
    /**
     * Slots 3 to 6 are located by these ids; the lower slots are resolved by mapBindings without
     * an id entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.titled_layout_title, 3);
        sViewsWithIds.put(R.id.titled_layout_icon, 4);
        sViewsWithIds.put(R.id.notifications_number, 5);
        sViewsWithIds.put(R.id.notifications_text, 6);
    }

    public NotificationsBinding3(DataBindingComponent bindingComponent, View[] viewArr) {
        // Maps across the whole array of root views rather than a single root.
        this(bindingComponent, viewArr, ViewDataBinding.mapBindings(bindingComponent, viewArr, 7, null, sViewsWithIds));
    }

    private NotificationsBinding3(DataBindingComponent bindingComponent, View[] viewArr, Object[] objArr) {
        // Each cast fixes a slot's view type, so changing a view's type in the layout fails here
        // with a ClassCastException at construction.
        super(bindingComponent, viewArr[0], (MinHeightEqualWidthTextView) objArr[5], (FrameLayout) objArr[2], (ImageView) objArr[4], (LinearLayout) objArr[1], (TextView) objArr[3], (LinearLayout) objArr[0]);
        this.frame.setTag(null);
        this.iconContainer.setTag(null);
        this.footer.setTag(null);
        // Stores the binding on every root view, since there is no single root to tag.
        setRootTag(viewArr);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean u(int i, int i2, Object obj) {
        return false;
    }
}
