/*
 * Abstract holder for the contribution date screen. It keeps the date picker and label and exposes
 * the root itself as container, and inflate builds it from fragment_contribution_date.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.calendar.DatePickerView;

public abstract class DatePickerBinding extends ViewDataBinding {
    public final com.zenrador.fismobile.view.TitledLinearLayout container;

  public static final int bindingId;

  static {
    bindingId = 0;
  }

  public final DatePickerView datePicker;
  public final TextView labelView;

  public DatePickerBinding(
      Object bindingComponent, View root, DatePickerView datePicker, TextView labelView) {
    super(0, root, bindingComponent);
    // The root is cast directly, so the layout's root view must be a TitledLinearLayout or
    // construction throws ClassCastException.
    this.container = (com.zenrador.fismobile.view.TitledLinearLayout) root;

    this.datePicker = datePicker;
    this.labelView = labelView;
  }

    public static DatePickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (DatePickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contribution_date, root, attachToRoot, null);
    }
}
