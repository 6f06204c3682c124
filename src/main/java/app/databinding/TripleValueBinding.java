/*
 * Holds a title and a details layout with three value text views. details and detailsLayout are
 * set from one argument, and fromText and titleText from another, so each pair always points to
 * the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleValueBinding extends ViewDataBinding {
   public final LinearLayout details;
   public final TextView fromText;
   public final LinearLayout detailsLayout;
   public final TextView firstValue;
   public final TextView secondValue;
   public final TextView thirdValue;
   public final TextView titleText;

   public TripleValueBinding(Object bindingComponent, View root, TextView titleText, LinearLayout detailsLayout, TextView firstValue, TextView secondValue, TextView thirdValue) {
      super(0, root, bindingComponent);
      this.details = detailsLayout;
      this.fromText = titleText;
      this.titleText = titleText;
      this.detailsLayout = detailsLayout;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
      this.thirdValue = thirdValue;
   }
}
