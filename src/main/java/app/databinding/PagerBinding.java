/*
 * Abstract binding that holds a title TextView and a WrapContentHeightViewPager, with no
 * observable fields. inflate inflates savings_selection_fragment through
 * ViewDataBinding.inflateInternal without a binding component and casts the result, so the binding
 * created for that layout must extend this class or the cast fails.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.WrapContentHeightViewPager;

public abstract class PagerBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final TextView titleText;
    public final WrapContentHeightViewPager viewPager;

    public PagerBinding(Object _bindingComponent, View _root, TextView titleText, WrapContentHeightViewPager viewPager) {
        super(0, _root, _bindingComponent);
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    public static PagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (PagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.savings_selection_fragment, root, attachToRoot, null);
    }
}
