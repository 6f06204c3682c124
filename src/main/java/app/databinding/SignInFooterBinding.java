/*
 * Binds a footer of four text links inside a LinearLayout. There are no binding expressions, so
 * the dirty mask only marks that a first pass is due and no fields are observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class SignInFooterBinding
extends TripleValueBinding {
    public static final SparseIntArray viewIds;
    /**
     * -1 until the first pass, so hasPendingBindings reports true from construction.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            // Bit 0 is the only flag; it marks a full rebind.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // No fields are observed, so this always returns false.
        return false;
    }

    static {
        SparseIntArray sparseIntArray;
        viewIds = sparseIntArray = new SparseIntArray();
        // The four links fill slots 1 to 4 by id; slot 0, the LinearLayout, comes from its binding
        // tag.
        sparseIntArray.put(R.id.loginProblemsView, 1);
        viewIds.put(R.id.privacyView, 2);
        viewIds.put(R.id.termsAndConditionsView, 3);
        viewIds.put(R.id.contactUsView, 4);
    }

    public SignInFooterBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private SignInFooterBinding(View view, DataBindingComponent component, Object[] bindings) {
        // TripleValueBinding takes slot 4 (contactUsView) before the layout, then slots 1, 2 and
        // 3, so keep this order if its parameters change.
        super(component, view, (TextView) bindings[4], (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.detailsLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}
