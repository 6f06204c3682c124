/*
 * Binds a web view screen: a root LinearLayout with a back row and a WebView, found by id and
 * passed to WebViewBinding3 with the WebView first. It keeps one dirty bit set at construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class WebViewBindingImpl extends WebViewBinding3 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The back row takes slot 1 and the WebView slot 2.
        sViewsWithIds.put(R.id.go_back, 1);
        sViewsWithIds.put(R.id.devenir_web_view, 2);
    }

    public WebViewBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots: the root plus the two ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private WebViewBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The WebView from slot 2 comes before the back layout from slot 1, following the
        // superclass's parameter order.
        super(bindingComponent, root
            , (WebView) bindings[2]
            , (LinearLayout) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores the binding on the root for lookup from the view.
        root.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public final void n() {
        synchronized(this) {
                // Lowers the all-ones start value to 0x1 and then calls x().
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
        // Always false, since no field is observed.
        return false;
    }

    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
