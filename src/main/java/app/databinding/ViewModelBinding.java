package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.opportunity.StatementDeliveryViewModel;

/**
 * Binding base whose layout shows a status text and takes a StatementViewModel variable.
 */
public abstract class ViewModelBinding extends ViewDataBinding {
   public static final int BASE_INDEX;
   public final TextView statusText;
   public StatementDeliveryViewModel viewModel;

   static {
      BASE_INDEX = 0;
   }

   public ViewModelBinding(Object bindingComponent, View root, TextView statusText) {
      super(bindingComponent, root, 0);
      this.statusText = statusText;
   }

   /**
    * The subclass stores the model and schedules a rebind.
    */
   public abstract void setViewModel(StatementDeliveryViewModel viewModel);
}
