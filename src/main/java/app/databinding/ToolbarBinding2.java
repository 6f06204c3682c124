package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract toolbar binding. toolbarContent is a nested binding, not a view.
 */
public abstract class ToolbarBinding2 extends ViewDataBinding {
    public static final int NONE = 0;
    public final Button actionButton;
    public final TextRecyclerBinding2 toolbarContent;

    public ToolbarBinding2(Object _bindingComponent, View _root, TextRecyclerBinding2 toolbarContent, Button actionButton) {
        // One observable local field slot.
        super(_bindingComponent, _root, 1);
        this.toolbarContent = toolbarContent;
        this.actionButton = actionButton;
    }
}
