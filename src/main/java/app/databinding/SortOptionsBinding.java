/*
 * Exposes a list, two radio buttons, a button and their layout from the
 * fragment_add_dependent_accounts layout, with a view model field and an abstract setter. Four
 * fields are extra names for views already held.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.coroutines.DependentEditorViewModel;

public abstract class SortOptionsBinding extends ViewDataBinding {
   /**
    * applyButton is actionButton, firstRadio and secondRadio are firstOptionButton and
    * secondOptionButton, and itemList is optionsList.
    */
   public final Button applyButton;
   public final RadioButton firstRadio;
   public final RadioButton secondRadio;
   public final RecyclerView itemList;
   /**
    * Null until assigned, because the constructor leaves it unset.
    */
   public DependentEditorViewModel viewModel;
   public final RecyclerView optionsList;
   public final Button actionButton;
   public final RadioButton firstOptionButton;
   public final RadioButton secondOptionButton;
   public final LinearLayout optionsLayout;

   /**
    * The two RadioButton arguments can be swapped without a compile error, which would swap both
    * radio name pairs.
    */
   public SortOptionsBinding(Object component, View root, RecyclerView optionsList, Button actionButton,
         RadioButton firstOptionButton, RadioButton secondOptionButton, LinearLayout optionsLayout) {
      super(2, root, component);
      this.applyButton = actionButton;
      this.firstRadio = firstOptionButton;
      this.secondRadio = secondOptionButton;
      this.itemList = optionsList;
      this.optionsList = optionsList;
      this.actionButton = actionButton;
      this.firstOptionButton = firstOptionButton;
      this.secondOptionButton = secondOptionButton;
      this.optionsLayout = optionsLayout;
   }

   public abstract void setViewModel(DependentEditorViewModel viewModel);

    public static SortOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No binding component is used, and the cast needs that layout's binding to extend this
        // class.
        return (SortOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_dependent_accounts, root, attachToRoot, null);
    }
}
