/*
 * Binds a titled cards list layout with an empty-state text. It maps the views once and binds no
 * data, so its dirty flag only tracks whether invalidation happened.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class CardsListBinding extends TitledRecyclerBinding {
   /**
    * Maps view ids to binding slots: the empty text to slot 1 and the list to slot 2, with slot 0
    * left for the tagged top-level view.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIds.put(R.id.cards_empty_text, 1);
      viewIds.put(R.id.cards_list, 2);
   }

   public CardsListBinding(View root, androidx.databinding.DataBindingComponent component) {
      this(root, component, ViewDataBinding.mapBindings(component, root, 3, null, viewIds));
   }

   // Takes the views mapped once by the public constructor.
   private CardsListBinding(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
      super(component, root, (TitledLinearLayout) bindings[0], (TextView) bindings[1], (RecyclerView) bindings[2]);
      cardsLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Runs after the tags are cleared and the binding is stored on root, leaving dirtyFlags at 1
      // instead of the initial -1.
      this.n();
   }

   @Override
   public final void e() {
      synchronized (this) {
         this.dirtyFlags = 0L;
         return;
      }
   }

   @Override
   public final boolean l() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void n() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.x();
   }

   @Override
   public final boolean u(int localFieldId, int fieldId, Object object) {
      // Returns false for every field, so only n() can make l() report pending work.
      return false;
   }
}
