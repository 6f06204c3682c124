/*
 * Abstract binding for one outstanding HSA advance row. It carries an item and a label string as
 * public variables, has no view fields of its own, and leaves both setters to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.account.HsaAdvanceOutstandingItem;

public abstract class HsaAdvanceItemBinding extends ViewDataBinding {
    public static final int variableCount = 0;
    public HsaAdvanceOutstandingItem item;
    public String label;

    public HsaAdvanceItemBinding(View view, Object obj) {
        super(0, view, obj);
    }

    public abstract void setItem(HsaAdvanceOutstandingItem hsaAdvanceOutstandingItem);

    public abstract void setLabel(String str);
}
