/*
 * Keeps the grid and title views given to its constructor, plus a public presenter field. inflate
 * builds the binding from the find-care fragment layout and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;

import app.quanotix.QuanoTixViewModel;

/**
 * Base for a grid selection screen bound to a QuanoTixViewModel presenter.
 */
public abstract class GridSelectionBinding extends ViewDataBinding {
   public final GridSelectableView gridView;
   /**
    * Public and non-final; this class itself never reads it.
    */
   public QuanoTixViewModel presenter;
   public final TextView titleView;

   public abstract void setPresenter(QuanoTixViewModel presenter);

   public GridSelectionBinding(Object _bindingComponent, View _root, GridSelectableView gridView, TextView titleView) {
      super(1, _root, _bindingComponent);
      this.gridView = gridView;
      this.titleView = titleView;
   }

   public static final int sBindingIndex = 0;

    /**
     * Passes a null binding component. The cast throws if that layout's generated binding is of
     * another type.
     */
    public static GridSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (GridSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.find_care_fragment, root, attachToRoot, null);
    }
}
