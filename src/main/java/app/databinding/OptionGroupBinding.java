/*
 * Exposes two TextViews and a RadioGroup for a labeled radio-group layout. inflate builds a
 * binding from view_labeled_radio_button_group, and its cast succeeds only when the binding made
 * for that layout is an OptionGroupBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OptionGroupBinding extends ViewDataBinding {

    /**
     * Index 0, where mapBindings places the layout root.
     */
    public static final int BINDING_ROOT_INDEX = 0;
    public final TextView firstText;
    public final TextView secondText;
    public final RadioGroup optionGroup;

    public OptionGroupBinding(Object bindingRoot, View root, TextView firstText, TextView secondText, RadioGroup optionGroup) {
        super(0, root, bindingRoot);
        this.firstText = firstText;
        this.secondText = secondText;
        this.optionGroup = optionGroup;
    }

    public static OptionGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (OptionGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_labeled_radio_button_group, root, attachToRoot, null);
    }
}
