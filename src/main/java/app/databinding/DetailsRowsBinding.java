/*
 * Exposes a checkbox, three detail rows and a button from the fragment_contribution_preview
 * layout, and declares a setter for the view model that a concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.common.DetailsRow;

import app.contribution.ContributionsViewModel;

public abstract class DetailsRowsBinding extends ViewDataBinding {
   public final Button continueButton;
   /**
    * Starts null, because the constructor never sets it.
    */
   public ContributionsViewModel details;
   public final CheckBox checkBox;
   public final DetailsRow firstRow;
   public final DetailsRow secondRow;
   public final DetailsRow thirdRow;
   public final Button actionButton;

   public DetailsRowsBinding(Object component, View root, CheckBox checkBox, DetailsRow firstRow,
         DetailsRow secondRow, DetailsRow thirdRow, Button actionButton) {
      super(4, root, component);
      // continueButton and actionButton name the same view.
      this.continueButton = actionButton;
      this.checkBox = checkBox;
      this.firstRow = firstRow;
      this.secondRow = secondRow;
      this.thirdRow = thirdRow;
      this.actionButton = actionButton;
   }

   public abstract void setDetails(ContributionsViewModel details);

    public static DetailsRowsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates with no binding component. The cast throws ClassCastException unless that
        // layout's binding is a DetailsRowsBinding.
        return (DetailsRowsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contribution_preview, root, attachToRoot, null);
    }
}
