/*
 * Declares the binding for the fragment_sign_up_confirmation layout. It holds final references to
 * a progress bar, a title, four labeled containers with their value texts, a note text and an
 * action button. inflate creates an instance through the data-binding inflater.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.common.VerticalLabeledContainerView;

public abstract class SummaryFieldsBinding extends ViewDataBinding {
    /**
     * Holds the same TextView as noteText, because the constructor assigns the noteText argument
     * to both fields.
     */
    public final TextView loginValue;

    public static final int DEFAULT_VALUE;
    public final Button actionButton;
    public final VerticalLabeledContainerView containerFour;
    public final VerticalLabeledContainerView containerOne;
    public final VerticalLabeledContainerView containerThree;
    public final VerticalLabeledContainerView containerTwo;
    public final TextView noteText;
    public final ProgressBar progressBar;
    public final TextView titleOne;
    public final TextView valueFour;
    public final TextView valueOne;
    public final TextView valueThree;
    public final TextView valueTwo;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each view argument is stored unchanged in its field; loginValue has no argument of its own.
     */
    public SummaryFieldsBinding(Object bindingComponent, View root, ProgressBar progressBar, TextView titleOne, VerticalLabeledContainerView containerOne, TextView valueOne, VerticalLabeledContainerView containerTwo, TextView valueTwo, VerticalLabeledContainerView containerThree, TextView valueThree, VerticalLabeledContainerView containerFour, TextView valueFour, TextView noteText, Button actionButton) {
        super(0, root, bindingComponent);
        this.loginValue = noteText;
        this.progressBar = progressBar;
        this.titleOne = titleOne;
        this.containerOne = containerOne;
        this.valueOne = valueOne;
        this.containerTwo = containerTwo;
        this.valueTwo = valueTwo;
        this.containerThree = containerThree;
        this.valueThree = valueThree;
        this.containerFour = containerFour;
        this.valueFour = valueFour;
        this.noteText = noteText;
        this.actionButton = actionButton;
    }

    public static SummaryFieldsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_sign_up_confirmation without a binding component and casts the result,
        // which throws ClassCastException if that layout yields another binding type.
        return (SummaryFieldsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_confirmation, root, attachToRoot, null);
    }
}
