/*
 * Abstract binding base for a layout with one text view, stored under both textView and rawText;
 * DEFAULT_VALUE is fixed at 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding4 extends ViewDataBinding {
    public final TextView textView;
    public static final int DEFAULT_VALUE;
    public final TextView rawText;

    static {
        DEFAULT_VALUE = 0;
    }

    public SingleTextBinding4(Object object, View view, TextView textView) {
        super(0, view, object);
        this.textView = textView;
        this.rawText = textView;
    }
}
