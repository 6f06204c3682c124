package app.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.TitledLinearLayout;

/**
 * Holds a titled container with a spinner, a list and an empty-state text. It observes nothing, so
 * 0 is passed.
 */
public abstract class SpinnerListBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final Spinner spinner;

  public final RecyclerView list;

  public final TextView emptyText;

  public final TitledLinearLayout container;

  public SpinnerListBinding(Object _bindingComponent, View _root,
      Spinner spinner, RecyclerView list, TextView emptyText, TitledLinearLayout container) {
    super(_bindingComponent, _root, 0);
    this.spinner = spinner;
    this.list = list;
    this.emptyText = emptyText;
    this.container = container;
  }

  /**
   * The concrete binding decides what is redrawn. No dirty flags are declared here.
   */
  public abstract void refreshView();
}
