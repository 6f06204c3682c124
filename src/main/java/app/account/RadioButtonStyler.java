/*
 * Restyles every RadioButton in a RadioGroup whenever the checked button changes. The checked one
 * turns primary-colored and bold, and the rest turn gray and normal weight. Children that are not
 * RadioButtons are left as they are.
 */
package app.account;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.tds.fismobile.R;

/**
 * Implements OnCheckedChangeListener for RadioGroup to style child RadioButtons.
 */
public final class RadioButtonStyler implements RadioGroup.OnCheckedChangeListener {

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int childCount = group.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                RadioButton radioButton = (RadioButton) child;

                // Each button's own isChecked state decides its style. checkedId is not read, so
                // the whole group is restyled on every change.
                if (radioButton.isChecked()) {
                    Context context = group.getContext();
                    radioButton.setTextColor(
                            ContextCompat.getColor(context, R.color.primary)
                    );
                    // The two-argument setTypeface applies the bold style on top of the button's
                    // current typeface.
                    radioButton.setTypeface(radioButton.getTypeface(), Typeface.BOLD);
                } else {
                    Context context = group.getContext();
                    radioButton.setTextColor(
                            ContextCompat.getColor(context, R.color.text_gray)
                    );
                    // Typeface.create derives a normal-weight face from the current one, so a
                    // button that was bold before loses its bold weight.
                    radioButton.setTypeface(Typeface.create(radioButton.getTypeface(), Typeface.NORMAL));
                }
            }
        }
    }
}
