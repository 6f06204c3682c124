/*
 * Binds a settings row made of a HorizontalLabeledContainerView in slot 0 and a text view in slot
 * 1, with no data expressions. Callers create it through inflate, which inflates
 * message_settings_item through data binding. The constructor then clears the container's layout
 * tag, registers the binding on the root and marks it dirty. executeBindings does nothing beyond
 * clearing that mark, and u ignores every field change.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

public final class MessageSettingsItemBinding extends LabeledContainerBinding   {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tds.fismobile.R.id.message_settings_item_text, 1);
    }
    public long dirtyFlags = -1L;

    public MessageSettingsItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private MessageSettingsItemBinding(View root, DataBindingComponent bindingComponent, Object[] p) {
        super(bindingComponent, root
                , (HorizontalLabeledContainerView) p[0]
                , (TextView) p[1]
        );
        // mapBindings has already found this view through its tag, so the tag is cleared here.
        this.labeledContainer.setTag(null);
        root.setTag(com.tds.fismobile.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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

    public static MessageSettingsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component. The cast holds only if data binding maps this layout to
        // MessageSettingsItemBinding; otherwise it throws ClassCastException.
        return (MessageSettingsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.message_settings_item, root, attachToRoot, null);
    }
}
