package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.WrapContentHeightViewPager;

/**
 * Abstract binding with a title and a wrap-content-height view pager.
 */
public abstract class PagerBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final TextView titleText;
    public final WrapContentHeightViewPager viewPager;

    public PagerBinding(Object _bindingComponent, View _root, TextView titleText, WrapContentHeightViewPager viewPager) {
        // Zero observable local fields.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
}
