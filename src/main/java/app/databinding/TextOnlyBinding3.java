/*
 * Abstract binding for a layout with one TextView label; inflate creates it from
 * R.layout.selectable_drawable_item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding3 extends ViewDataBinding {

    public final TextView label;

    public static final int DEFAULT_FLAGS = 0;

    public TextOnlyBinding3(Object obj, View view, TextView textView) {
        super(0, view, obj);
        this.label = textView;
    }

    /**
     * Passes no binding component and attaches to root only when attachToRoot is true; the result
     * is cast to this type.
     */
    public static TextOnlyBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (TextOnlyBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.selectable_drawable_item, root, attachToRoot, null);
    }
}
