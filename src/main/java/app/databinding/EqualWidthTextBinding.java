/*
 * Abstract holder for a single EqualWidthHeightTextView. A static inflate builds the binding from
 * the selectable_item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.EqualWidthHeightTextView;

public abstract class EqualWidthTextBinding extends ViewDataBinding {
   public static final int sUnused;
   public final EqualWidthHeightTextView equalWidthText;

   static {
      sUnused = 0;
   }

   public EqualWidthTextBinding(Object bindingComponent, View view, EqualWidthHeightTextView equalWidthText) {
      // Zero observable slots: nothing here is registered for change callbacks.
      super(0, view, bindingComponent);
      this.equalWidthText = equalWidthText;
   }

    /**
     * No binding component is supplied, and the inflated binding is cast to this type.
     */
    public static EqualWidthTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (EqualWidthTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.selectable_item, root, attachToRoot, null);
    }
}
