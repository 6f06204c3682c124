/*
 * Wraps an already inflated R.layout.fragment_clear_biometric view and exposes its check box and
 * the card around it.
 */
package app.databinding;

import com.tds.fismobile.R;
import android.view.View;
import android.widget.CheckBox;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxCardBinding extends ViewDataBinding {
    public static final int BINDING_VERSION = 0;
    public final CheckBox checkBox;
    public final CardView cardView;

    public CheckBoxCardBinding(Object obj, View view, CheckBox checkBox, CardView cardView) {
        super(0, view, obj);
        this.checkBox = checkBox;
        this.cardView = cardView;
    }

    public static CheckBoxCardBinding bind(View view) {
        // Binds an existing view instead of inflating one, with no binding component; the view
        // must come from that layout for the cast to hold.
        return (CheckBoxCardBinding) ViewDataBinding.bind(null, view, R.layout.fragment_clear_biometric);
    }
}
