/*
 * Abstract binding that only holds one RecyclerView passed in by its constructor; it has no
 * inflate method and no data variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding3 extends ViewDataBinding {
   public RecyclerBinding3(Object _bindingComponent, View _root, RecyclerView recyclerView) {
      super(0, _root, _bindingComponent);
      this.recyclerView = recyclerView;
   }

   public final RecyclerView recyclerView;

   public static final int sBindingIndex = 0;
}
