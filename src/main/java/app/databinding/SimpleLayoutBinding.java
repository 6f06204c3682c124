/*
 * Abstract base that only keeps the layout's single LinearLayout for a subclass. It has no
 * variables or setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleLayoutBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public SimpleLayoutBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout) {
    super(0, _root, _bindingComponent);
    this.rootLayout = rootLayout;
  }
}
