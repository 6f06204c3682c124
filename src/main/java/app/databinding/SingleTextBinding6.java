/*
 * Abstract holder that keeps only one TextView from its layout; it has no inflate method, so
 * instances come from subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding6 extends ViewDataBinding {

  public static final int bindingId;

  static {
    bindingId = 0;
  }

  public final TextView textView;

  public SingleTextBinding6(Object bindingComponent, View root, TextView textView) {
    super(0, root, bindingComponent);

    this.textView = textView;
  }

}
