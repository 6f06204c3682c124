/*
 * Abstract base that holds three TextViews for a subclass and binds no variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding2 extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final TextView textFirst;

  public final TextView textSecond;

  public final TextView textThird;

  public ThreeTextBinding2(Object _bindingComponent, View _root,
      TextView textFirst, TextView textSecond, TextView textThird) {
    super(0, _root, _bindingComponent);
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }
}
