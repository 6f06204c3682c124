/*
 * Declares the views and view model field shared by bindings of one layout. A static inflate
 * builds the binding from the fragment_online_repayment_pay_preview layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.norvelio.NorveLioViewModel;

/**
 * Abstract base for a layout with a title and a button bound to NorveLioViewModel. The
 * subclass supplies setViewModel.
 */
public abstract class ButtonTextBinding extends ViewDataBinding {
   public static final int sUnused;
   public final Button actionButton;
   public final TextView titleView;
   public NorveLioViewModel viewModel;

   static {
      sUnused = 0;
   }

   public ButtonTextBinding(View view, Button actionButton, TextView titleView, Object bindingComponent) {
      // One observable slot is reserved for the subclass's registration.
      super(1, view, bindingComponent);
      this.titleView = titleView;
      this.actionButton = actionButton;
   }

   public abstract void setViewModel(NorveLioViewModel viewModel);

    /**
     * No binding component is supplied, and the inflated binding is cast to this type.
     */
    public static ButtonTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ButtonTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_online_repayment_pay_preview, root, attachToRoot, null);
    }
}
