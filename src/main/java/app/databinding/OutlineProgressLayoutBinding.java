/*
 * Holds the views of a progress row: a content layout, a custom OutlineProgressBar and several
 * text views. The constructor stores each view a subclass passes in; contentLayout is stored under
 * two names.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.OutlineProgressBar;

public abstract class OutlineProgressLayoutBinding extends ViewDataBinding {
    /**
     * Refers to the same LinearLayout as contentLayout; the constructor assigns both from one
     * parameter.
     */
    public final LinearLayout accountItemLayout;
    public static final int LOCAL_FIELD_COUNT;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TextView valueText;
    public final TextView labelText;
    public final TextView footerText;
    public final OutlineProgressBar progressBar;
    public final TextView subtitleText;
    public final TextView hintText;
    public final TextView amountText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public OutlineProgressLayoutBinding(Object _bindingComponent, View _root
        , TextView titleText, LinearLayout contentLayout, TextView subtitleText, TextView amountText, OutlineProgressBar progressBar, TextView footerText, TextView valueText, TextView labelText, TextView hintText) {
        // The 0 passed to the superclass matches LOCAL_FIELD_COUNT, since no observable fields are
        // declared.
        super(0, _root, _bindingComponent);
        this.accountItemLayout = contentLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.progressBar = progressBar;
        this.footerText = footerText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.hintText = hintText;
    }

}
