/*
 * Abstract base for a binding that holds an HsaViewModel and a set of buttons, a checkbox,
 * layouts, images and text views. Most views given to the constructor are stored twice, once in a
 * generic field and once in an alias field, so both names reach the same view object. Subclasses
 * implement setAction. inflate builds the binding from the high-yield fragment layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.fenlario.HsaViewModel;

public abstract class ActionItemBinding extends ViewDataBinding {
   public final Button actionButton;
   public final CheckBox fenlaRioToggle;
   public final Button fenlaRioJoin;
   public final Button fenlaRioUndo;
   public final LinearLayout layoutJoin;
   public final LinearLayout layoutOptedIn;
   public final TextView fenlaRioHsaText2;
   public final TextView fenlaRioHsaText3;
   public final TextView fenlaRioDetailText;
   public final TextView fenlaRioRateText;
   /**
    * Read by getAction; the abstract setAction is the declared way to change it.
    */
   public HsaViewModel action;
   public final Button primaryButton;
   public final CheckBox checkBox;
   public final TextView titleView;
   public final LinearLayout rowLayout;
   public final LinearLayout contentLayout;
   public final LinearLayout footerLayout;
   public final Button secondaryButton;
   public final ImageView leadingIcon;
   public final TextView labelView;
   public final Button trailingButton;
   public final ImageView trailingIcon;
   public final TextView subtitleView;
   public final TextView valueView;

   public HsaViewModel getAction() {

       return action;

   }


   public abstract void setAction(HsaViewModel action);

   /**
    * Only a ContactHsaBinding instance has this view. For every other subclass the result is null,
    * so callers must check for it.
    */
   public TextView getFenlaRioLeaveText() {
      return this instanceof ContactHsaBinding ? ((ContactHsaBinding) this).titleView2 : null;
   }

   public ActionItemBinding(Object _bindingComponent, View _root, Button primaryButton, CheckBox checkBox, TextView titleView, LinearLayout rowLayout, LinearLayout contentLayout, LinearLayout footerLayout, Button secondaryButton, ImageView leadingIcon, TextView labelView, Button trailingButton, ImageView trailingIcon, TextView subtitleView, TextView valueView) {
      super(1, _root, _bindingComponent);
      // Each alias below shares its object with a generic field; for example, actionButton and
      // primaryButton are one button. A listener set through either name affects that single view.
      this.actionButton = primaryButton;
      this.fenlaRioToggle = checkBox;
      this.fenlaRioJoin = secondaryButton;
      this.fenlaRioUndo = trailingButton;
      this.layoutJoin = rowLayout;
      this.layoutOptedIn = contentLayout;
      this.fenlaRioHsaText2 = labelView;
      this.fenlaRioHsaText3 = valueView;
      this.fenlaRioDetailText = titleView;
      this.fenlaRioRateText = subtitleView;
      this.primaryButton = primaryButton;
      this.checkBox = checkBox;
      this.titleView = titleView;
      this.rowLayout = rowLayout;
      this.contentLayout = contentLayout;
      // footerLayout, leadingIcon and trailingIcon have no alias field.
      this.footerLayout = footerLayout;
      this.secondaryButton = secondaryButton;
      this.leadingIcon = leadingIcon;
      this.labelView = labelView;
      this.trailingButton = trailingButton;
      this.trailingIcon = trailingIcon;
      this.subtitleView = subtitleView;
      this.valueView = valueView;
   }

   public static final int sBindingIndex = 0;

    /**
     * Passes a null binding component and casts the result. The cast throws if the binding
     * generated for fragment_high_yield is not an ActionItemBinding.
     */
    public static ActionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ActionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_high_yield, root, attachToRoot, null);
    }
}
