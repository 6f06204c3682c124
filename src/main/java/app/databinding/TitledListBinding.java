package app.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.TitledLinearLayout;

/**
 * Base for a titled list layout with a spinner; it registers no observable slots.
 */
public abstract class TitledListBinding extends ViewDataBinding {

    public static final int VARIABLE_ID = 0;


    public TitledListBinding(Object _bindingComponent, View root, Spinner spinner, RecyclerView recyclerView, TextView titleText, TitledLinearLayout titledLayout) {
        super(_bindingComponent, root, 0);
        this.spinner = spinner;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.titledLayout = titledLayout;
    }

    public final Spinner spinner;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final TitledLinearLayout titledLayout;

    /**
     * Takes no view model, so subclasses bind nothing from outside.
     */
    public abstract void setViewModel();


}
