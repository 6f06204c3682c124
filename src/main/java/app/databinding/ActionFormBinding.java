/*
 * Holds the four views of the feedback layout as public final fields: an input field, two text
 * views and a submit button. inflate creates the layout through the data binding library, whose
 * generated subclass supplies the views to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionFormBinding extends ViewDataBinding {
    public static final int sDefault;
    public final EditText inputField;
    public final TextView labelView;
    public final TextView hintView;
    public final Button submitButton;

    public ActionFormBinding(Object object, View view, EditText editText, TextView textView, TextView textView2, Button button) {
        // Zero observable local fields, so this holder only exposes views.
        super(0, view, object);
        this.inputField = editText;
        this.labelView = textView;
        this.hintView = textView2;
        this.submitButton = button;
    }

    static {
        sDefault = 0;
    }

    public static ActionFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ActionFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, null);
    }
}
