// Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter (databinding-adapters, not served): android:checked and its change event.
package androidx.databinding.adapters;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

import androidx.databinding.InverseBindingListener;

public class CompoundButtonBindingAdapter {
    // Only a real change is made, so that writing back the value the user just chose fires nothing.
    public static void setChecked(CompoundButton view, boolean checked) {
        if (checked != view.isChecked()) {
            view.setChecked(checked);
        }
    }

    // The binding's own listener, if any, hears each change first, then the two-way binding.
    public static void setListeners(CompoundButton view, OnCheckedChangeListener listener,
            InverseBindingListener checkedAttrChanged) {
        view.setOnCheckedChangeListener(checkedAttrChanged == null ? listener : (button, checked) -> {
            if (listener != null) {
                listener.onCheckedChanged(button, checked);
            }
            checkedAttrChanged.onChange();
        });
    }
}
