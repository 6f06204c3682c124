/*
 * Holds typed references to a button and three text views (title, subtitle and footer) for a
 * subclass to fill. The 0 passed to the base means this binding observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonLabelsBinding extends ViewDataBinding {
   public final Button button;
   public final TextView titleView;
   public final TextView subtitleView;
   public final TextView footerView;

   public ButtonLabelsBinding(Object bindingComponent, View root, Button button, TextView titleView, TextView subtitleView, TextView footerView) {
      super(0, root, bindingComponent);
      this.button = button;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.footerView = footerView;
   }
}
