/*
 * Abstract holder that keeps a container LinearLayout and two text views for a concrete binding to
 * supply; it holds no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RepaymentSuccessBindingBase extends ViewDataBinding {
  public static final int sLayoutIndex = 0;
  public final LinearLayout container;
  public final TextView firstText;
  public final TextView secondText;

  public RepaymentSuccessBindingBase(Object bindingComponent, View root, LinearLayout container, TextView firstText, TextView secondText) {
    super(0, root, bindingComponent);
    this.container = container;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
