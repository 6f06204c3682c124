package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds two text views. It has no variables and no observed fields, so 0 is passed.
 */
public abstract class TwoTextBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final TextView textFirst;

  public final TextView textSecond;

  public TwoTextBinding(Object _bindingComponent, View _root,
      TextView textFirst, TextView textSecond) {
    super(_bindingComponent, _root, 0);
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }
}
