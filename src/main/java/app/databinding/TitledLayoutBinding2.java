/*
 * Abstract base binding that stores the TitledLinearLayout a subclass passes in and exposes it as
 * the public final field titledLayout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class TitledLayoutBinding2 extends ViewDataBinding {
   public final TitledLinearLayout titledLayout;

   public TitledLayoutBinding2(Object bindingComponent, View root, TitledLinearLayout titledLayout) {
      super(0, root, bindingComponent);
      this.titledLayout = titledLayout;
   }
}
