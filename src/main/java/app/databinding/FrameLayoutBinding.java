/*
 * Abstract holder for a layout with a header text, an action button and a frame container, all
 * passed in by a subclass, with no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {
   public final Button actionButton;
   public final FrameLayout frameContainer;
   public final TextView headerText;

   public FrameLayoutBinding(Object bindingComponent, View view, TextView headerText, Button actionButton, FrameLayout frameContainer) {
      super(0, view, bindingComponent);
      this.headerText = headerText;
      this.actionButton = actionButton;
      this.frameContainer = frameContainer;
   }

    /**
     * Each getter returns the same view as a public field: getAlertContainer the frame,
     * getAlertMessage the header text and getSummaryView the button.
     */
    public FrameLayout getAlertContainer() {
        return frameContainer;
    }

    public TextView getAlertMessage() {
        return headerText;
    }

    public Button getSummaryView() {
        return actionButton;
    }
}
