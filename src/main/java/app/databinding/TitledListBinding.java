/*
 * Abstract binding for the historical statements layout that exposes a spinner, a recycler view, a
 * title text and a titled layout as final fields. It inflates itself from
 * fragment_historical_statements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class TitledListBinding extends ViewDataBinding {

    public static final int VARIABLE_ID = 0;


    public TitledListBinding(Object _bindingComponent, View root, Spinner spinner, RecyclerView recyclerView, TextView titleText, TitledLinearLayout titledLayout) {
        // The base binding receives 0, the root view and the binding component.
        super(0, root, _bindingComponent);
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
     * Takes no argument, so an implementation works from the viewModel field or its own state.
     */
    public abstract void setViewModel();

    /**
     * Public and not final, and never set in the constructor; it stays null until assigned.
     */
    public viewmodel.StatementViewModel viewModel;

    public static TitledListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates with a null binding component; the cast assumes that layout produces this
        // binding type.
        return (TitledListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_historical_statements, root, attachToRoot, null);
    }
}
