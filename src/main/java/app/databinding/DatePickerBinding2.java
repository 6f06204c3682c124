/*
 * Abstract base that keeps a layout's TitledLinearLayout container and its DatePickerView for a
 * subclass to extend, and binds no variables itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.calendar.DatePickerView;

public abstract class DatePickerBinding2 extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final TitledLinearLayout container;

  public final DatePickerView datePicker;

  public DatePickerBinding2(Object _bindingComponent, View _root,
      TitledLinearLayout container, DatePickerView datePicker) {
    super(0, _root, _bindingComponent);
    this.container = container;
    this.datePicker = datePicker;
  }
}
