package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the date selection binding: the titled layout and its date picker.
 */
public abstract class DatePickerBindingBase extends ViewDataBinding {
    public final com.zenrador.fismobile.view.TitledLinearLayout titledLayout;
    public final com.zenrador.fismobile.view.calendar.DatePickerView dateSelectableContent;

    public DatePickerBindingBase(Object bindingComponent, View root, com.zenrador.fismobile.view.TitledLinearLayout titledLayout, com.zenrador.fismobile.view.calendar.DatePickerView dateSelectableContent) {
        super(bindingComponent, root, 0);
        this.titledLayout = titledLayout;
        this.dateSelectableContent = dateSelectableContent;
    }
}
