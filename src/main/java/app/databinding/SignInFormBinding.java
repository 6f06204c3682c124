/*
 * Binds a sign-in form whose root includes layout_sign_in_footer, observed as a TripleValueBinding
 * held in clearView. Bit 0 of the dirty mask records a change reported by that included binding,
 * and bit 1 a full invalidation. executeBindings and invalidateAll pass through to the included
 * binding, and hasPendingBindings counts its pending work as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class SignInFormBinding
extends SearchInputBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    /**
     * All bits are set at construction, so pending work is reported until the first pass.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // This layout binds no values itself; the pass only reaches the included footer.
        executeBindingsOn(this.clearView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending footer makes the whole form report pending, even with this mask at 0.
        if (this.clearView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 alone, which drops a bit 0 already recorded, then invalidates the footer
            // too.
            this.dirtyFlags = 2L;
        }
        this.clearView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // Only local field 0, the footer, is handled: u(0, 0, footer) sets bit 0 and returns true,
        // while any other pair returns false.
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeClearView((TripleValueBinding) object, fieldId);
    }

    private boolean onChangeClearView(TripleValueBinding tripleValueBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    static {
        String[] layoutNames = new String[]{"layout_sign_in_footer"};
        // Six slots; the root in slot 0 holds the include, whose binding goes to slot 1.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, layoutNames, new int[]{1}, new int[]{R.layout.layout_sign_in_footer});
        viewIds = new SparseIntArray();
        // These ids fill slots 2 to 5.
        viewIds.put(R.id.sign_up_questions_loading, 2);
        viewIds.put(R.id.email_question, 3);
        viewIds.put(R.id.errorView, 4);
        viewIds.put(R.id.submitButton, 5);
    }

    public SignInFormBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 6, includes, viewIds));
    }

    private SignInFormBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Slot 3 is the email EditText, slot 4 the error text, slot 1 the included footer and slot
        // 5 the submit button, in the order SearchInputBinding takes them; slot 2 is not passed
        // on.
        super(component, view, (EditText) bindings[3], (TextView) bindings[4], (TripleValueBinding) bindings[1], (Button) bindings[5]);
        // mark this binding as the container of the included one
        ViewDataBinding binding = this.clearView;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Called after setContainedBinding, so the invalidation reaches a footer already linked to
        // this form.
        this.invalidateAll();
    }
}
