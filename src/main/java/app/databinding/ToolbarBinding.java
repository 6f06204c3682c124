/*
 * Holds one included PlainBinding under two names, calendarHeader and toolbarView, both set from
 * the same argument. It passes 1 as the parent's first argument.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
   public final PlainBinding calendarHeader;
   public final PlainBinding toolbarView;

   public ToolbarBinding(Object bindingComponent, View root, PlainBinding toolbarView) {
      super(1, root, bindingComponent);
      this.calendarHeader = toolbarView;
      this.toolbarView = toolbarView;
   }
}
