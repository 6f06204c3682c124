/*
 * Abstract binding for the mail order provider item layout that holds an action button and a
 * nested TextRecyclerBinding2. inflate inflates mail_order_provider_item through
 * ViewDataBinding.inflateInternal without a binding component and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding2 extends ViewDataBinding {
    public static final int NONE = 0;
    public final Button actionButton;
    /**
     * This field is a child binding rather than a view, so the views of the nested layout are
     * reached through its own fields.
     */
    public final TextRecyclerBinding2 toolbarContent;

    public ToolbarBinding2(Object _bindingComponent, View _root, TextRecyclerBinding2 toolbarContent, Button actionButton) {
        super(1, _root, _bindingComponent);
        this.toolbarContent = toolbarContent;
        this.actionButton = actionButton;
    }

    public static ToolbarBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ToolbarBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.mail_order_provider_item, root, attachToRoot, null);
    }
}
