package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the selectable card binding.
 */
public abstract class SelectableCardBase extends ViewDataBinding {
    public final ImageView selectableIcon;
    public final TextView selectableSubtitle;
    public final TextView selectableValue;

    public SelectableCardBase(View root, ImageView selectableIcon, TextView selectableSubtitle, TextView selectableValue, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.selectableIcon = selectableIcon;
        this.selectableSubtitle = selectableSubtitle;
        this.selectableValue = selectableValue;
    }
}
