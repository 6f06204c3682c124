/*
 * Binds a layout whose roots arrive as an array and which holds an AlwaysSelectableSpinner and an
 * AutoSizeFontTextView. It uses the View[] forms of mapping and root tagging. Both views go to
 * SpinnerBinding, and the constructor reads them back to clear their tags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.AlwaysSelectableSpinner;
import com.zenrador.fismobile.view.AutoSizeFontTextView;

public final class SpinnerFontBinding extends SpinnerBinding {
    public long dirtyFlags;

    public SpinnerFontBinding(DataBindingComponent component, View[] root) {
        // No id table is passed, so only the views tagged in the layout fill the two slots.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null));
    }

    private SpinnerFontBinding(DataBindingComponent component, View[] root, Object[] bindings) {
        super(component, root[0], (AlwaysSelectableSpinner) bindings[0], (AutoSizeFontTextView) bindings[1]);
        this.dirtyFlags = -1;
        this.spinner.setTag(null);
        this.textView.setTag(null);
        // Tags every root in the array, not just root[0], so the binding can be found from any of
        // them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean u(int index, int fieldId, Object value) {
        return false;
    }
}
