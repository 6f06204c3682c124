/*
 * Abstract binding with one RecyclerView field and a field count of 0, the same shape as
 * RecyclerListBinding but declared as a separate type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
    public static final int NONE = 0;
    public final RecyclerView recyclerView;

    public RecyclerListBinding2(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(0, _root, _bindingComponent);
        this.recyclerView = recyclerView;
    }
}
