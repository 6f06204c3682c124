/*
 * Abstract base for a screen with a spinner, a list, an empty-state text and a titled container,
 * inflated from fragment_historical_tax_forms by the static inflate. Subclasses must implement
 * refreshView.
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

public abstract class SpinnerListBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final Spinner spinner;

  public final RecyclerView list;

  public final TextView emptyText;

  public final TitledLinearLayout container;

  public SpinnerListBinding(Object _bindingComponent, View _root,
      Spinner spinner, RecyclerView list, TextView emptyText, TitledLinearLayout container) {
    super(0, _root, _bindingComponent);
    this.spinner = spinner;
    this.list = list;
    this.emptyText = emptyText;
    this.container = container;
  }

  public abstract void refreshView();

  /**
   * Public and mutable, and never assigned in this class, so it is null until outside code sets
   * it.
   */
  public app.opportunity.TaxFormViewModel vm;

    public static SpinnerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (SpinnerListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_historical_tax_forms, root, attachToRoot, null);
    }
}
