/*
 * Declares the abstract binding for the view_pending_transfer_item layout, holding three
 * TextViews, and inflates it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
    public static final int dirtyIndex = 0;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public ThreeTextBinding(Object component, View root, TextView firstText, TextView secondText, TextView thirdText) {
        super(0, root, component);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public static ThreeTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach flag to inflateInternal with no binding component,
        // then casts the result to this type.
        return (ThreeTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_pending_transfer_item, root, attachToRoot, null);
    }
}
