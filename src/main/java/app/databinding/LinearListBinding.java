package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a titled list with no variables and no observed fields.
 */
public abstract class LinearListBinding extends ViewDataBinding {
   public final LinearLayout container;
   public final TextView title;
   public final RecyclerView recyclerView;

   /**
    * Unlike most bindings here, the component comes last in the argument list.
    */
   public LinearListBinding(View root, LinearLayout container, TextView title, RecyclerView recyclerView,
         Object component) {
      super(component, root, 0);
      this.container = container;
      this.title = title;
      this.recyclerView = recyclerView;
   }
}
