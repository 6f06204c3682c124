/*
 * Abstract binding for one checkbox that carries a VendorCondition and a
 * DependentConditionsViewModel, each set through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.condition.VendorCondition;

import app.galridex.DependentConditionsViewModel;

public abstract class VendorConditionBinding extends ViewDataBinding {
   public static final int LAYOUT_MARKER = 0;
   /**
    * Both model fields are public and not final, and they stay null until set.
    */
   public DependentConditionsViewModel vendor;
   public VendorCondition condition;
   public final CheckBox checkBox;

   public VendorConditionBinding(Object component, View root, CheckBox checkBox) {
      super(1, root, component);
      this.checkBox = checkBox;
   }

   public abstract void setCondition(VendorCondition condition);

   public abstract void setVendor(DependentConditionsViewModel vendor);
}
