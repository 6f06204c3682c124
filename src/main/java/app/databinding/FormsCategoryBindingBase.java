package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the forms category binding: the list and its empty-state text.
 */
public abstract class FormsCategoryBindingBase extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView formscatagoryEmpty;
    public final RecyclerView formscatagoryList;

    public FormsCategoryBindingBase(View root, LinearLayout container, TextView formscatagoryEmpty, RecyclerView formscatagoryList, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.formscatagoryEmpty = formscatagoryEmpty;
        this.formscatagoryList = formscatagoryList;
    }
}
