/*
 * Binds a layout made of a single LollipopFixedWebView. There are no binding expressions, so the
 * dirty mask only records that a first pass is due and no fields are observed. No view ids are
 * registered, and the only mapped slot comes from its binding tag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.widget.LollipopFixedWebView;
import com.tds.fismobile.R;

public final class WebViewBinding2
extends WebViewBinding {
    /**
     * -1 until the first pass, so hasPendingBindings reports true after construction.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag and marks a full rebind.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // Always false: nothing is observed.
        return false;
    }

    public WebViewBinding2(View view, DataBindingComponent component) {
        // One slot, no includes and no id map; slot 0 must be a LollipopFixedWebView or the cast
        // throws.
        super(component, view, (LollipopFixedWebView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.webView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}
