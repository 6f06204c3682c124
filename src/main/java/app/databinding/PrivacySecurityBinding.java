/*
 * Binds a privacy and security layout that holds two web views under a titled root layout. No
 * variables are observed: e() only clears the dirty mask and u() always returns false, so after
 * n() the binding has nothing to compute.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.widget.LollipopFixedWebView;
import com.tds.fismobile.R;

public final class PrivacySecurityBinding extends FormBinding2 {

    /**
     * Gives the two web view ids slots 1 and 2 of the three-slot array from mapBindings; slot 0 is
     * the root layout.
     */
    public static final SparseIntArray VIEW_INDEX;
    public long mDirtyFlags;

    static {
        VIEW_INDEX = new SparseIntArray();
        VIEW_INDEX.put(R.id.privacy_security_webView, 1);
        VIEW_INDEX.put(R.id.sigis_appendix_webView, 2);
    }

    public PrivacySecurityBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_INDEX));
    }

    private PrivacySecurityBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (LollipopFixedWebView) views[1], (LollipopFixedWebView) views[2], (TitledLinearLayout) views[0]);
        // -1 marks everything dirty until n() below resets the mask to 1 and calls x().
        this.mDirtyFlags = -1L;
        ((TitledLinearLayout) this.rootLayout).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.n();
    }

    @Override
    public final void e() {
        // With no bound values, a rebind only consumes the pending bits, so l() reports false
        // afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            boolean pending;
            if (this.mDirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }

            return pending;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.x();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
