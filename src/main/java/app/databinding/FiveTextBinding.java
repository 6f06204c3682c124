/*
 * Abstract holder for five text views of a layout, handed in by a subclass. It registers no
 * observables, which is why the slot count passed to ViewDataBinding is zero.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FiveTextBinding extends ViewDataBinding {
   public final TextView labelFive;
   public final TextView labelFour;
   public final TextView labelOne;
   public final TextView labelThree;
   public final TextView labelTwo;

   public FiveTextBinding(Object bindingComponent, View view, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive) {
      super(0, view, bindingComponent);
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.labelThree = labelThree;
      this.labelFour = labelFour;
      this.labelFive = labelFive;
   }
}
