/*
 * Holds a status text view and a StatementDeliveryViewModel variable for the statement delivery
 * confirmation layout. Subclasses implement setViewModel, and inflate builds the binding with no
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.opportunity.StatementDeliveryViewModel;

public abstract class ViewModelBinding extends ViewDataBinding {
   public static final int BASE_INDEX;
   public final TextView statusText;
   public StatementDeliveryViewModel viewModel;

   static {
      BASE_INDEX = 0;
   }

   public ViewModelBinding(Object bindingComponent, View root, TextView statusText) {
      super(0, root, bindingComponent);
      this.statusText = statusText;
   }

   public abstract void setViewModel(StatementDeliveryViewModel viewModel);

    public static ViewModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast succeeds only if that layout's generated binding extends ViewModelBinding;
        // otherwise it throws ClassCastException.
        return (ViewModelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_statement_delivery_confirmation, root, attachToRoot, null);
    }
}
