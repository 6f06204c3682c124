/*
 * Binding base for a layout that shows one dependent through a single name text view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.profile.Dependent;

public abstract class DependentBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public static final int DEFAULT_VALUE = 0;

    public Dependent dependent;
    public final TextView nameText;

    public DependentBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.nameText = textView;
    }

    /**
     * Takes the dependent to present. How nameText gets filled is left to the subclass.
     */
    public abstract void bindDependent(Dependent dependent);

}
