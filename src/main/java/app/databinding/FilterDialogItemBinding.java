/*
 * Sets up a filter dialog item made of a labeled container and a text input, with no variables.
 * mapBindings fills two slots: the container at 0 and the id-mapped input at 1. Both go to the
 * superclass together with the number 0. The constructor clears the tag on the inherited
 * placeholderValue, registers the binding on the root view and calls n(). After that, e(), l() and
 * u() only manage one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.tds.fismobile.R;

public final class FilterDialogItemBinding extends PlaceholderBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Holds -1 until n() sets it to 1; e() resets it to 0.
     */
    public long fieldDirtyKey = -1L;

    public FilterDialogItemBinding(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, mapBindings(bindingComponent, rootView, 2, null, viewIdMap));
    }

    private FilterDialogItemBinding(View rootView, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, rootView, 0,
                (HorizontalLabeledContainerView) views[0],
                (EditText) views[1]
        );
        ((HorizontalLabeledContainerView)placeholderValue).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        n();
    }

    static {
        // Only the input is mapped by id, at slot 1; slot 0 is the root container.
        viewIdMap.put(R.id.filter_dialog_item_text_input, 1);
    }

    @Override
    public void e() {
        synchronized (this) {
            fieldDirtyKey = 0;
        }
    }

    @Override
    public boolean l() {
        synchronized (this) {
            if (fieldDirtyKey != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void n() {
        synchronized (this) {
            fieldDirtyKey = 1;
        }
        x();
    }

    @Override
    public boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
