/*
 * Binding for a terms and conditions screen, with a TitledLinearLayout root in slot 0 and a
 * LollipopFixedWebView in slot 1. The constructor maps them, clears the root's tag and registers
 * itself on the view. No data is bound, so executeBindings only resets the dirty bits and writes
 * nothing to the web view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.widget.LollipopFixedWebView;
import com.tds.fismobile.R;

public final class TermsConditionsBinding extends BaseViewBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Begins at -1 and becomes 1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        // The web view is found by its layout id and placed in slot 1 of the two-slot array.
        VIEW_IDS.put(R.id.terms_conditions_webView, 1);
    }

    public TermsConditionsBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, VIEW_IDS));
    }

    private TermsConditionsBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view);
        LollipopFixedWebView webView = (LollipopFixedWebView) bindings[1];
        ((TitledLinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
