/*
 * Binding for the search edit-text layout: final references to its EditText and icon ImageView,
 * set by the constructor, and inflate builds it from view_search_edit_text with no binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextBinding extends ViewDataBinding {

    public final EditText inputText;
    public final ImageView iconView;


    public static final int NO_INCLUDED_LAYOUTS = 0;


    public EditTextBinding(Object component, View root, EditText editText, ImageView imageView) {
        super(0, root, component);
        this.inputText = editText;
        this.iconView = imageView;
    }

    public static EditTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the library returns another binding type for this
        // layout.
        return (EditTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_search_edit_text, root, attachToRoot, null);
    }
}
