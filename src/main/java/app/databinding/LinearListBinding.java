/*
 * Exposes a container, a title and a list from the view_formscatagory_item layout, and inflates
 * that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LinearListBinding extends ViewDataBinding {
   public final RecyclerView formsList;
   public final LinearLayout container;
   public final TextView title;
   public final RecyclerView recyclerView;

   /**
    * Unlike most bindings here, root comes first and component comes last in the arguments.
    */
   public LinearListBinding(View root, LinearLayout container, TextView title, RecyclerView recyclerView,
         Object component) {
      super(0, root, component);
      // formsList and recyclerView are the same RecyclerView.
      this.formsList = recyclerView;
      this.container = container;
      this.title = title;
      this.recyclerView = recyclerView;
   }

    public static LinearListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes no binding component. The result is cast, so the layout's binding must extend
        // this class.
        return (LinearListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_formscatagory_item, root, attachToRoot, null);
    }
}
