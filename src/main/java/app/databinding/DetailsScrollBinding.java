/*
 * Binds the tax-forms statement delivery preference screen. It holds a container, title, subtitle
 * and footer text, a scroll view and four buttons. Two inflate entry points differ only in how the
 * parent is handled. filterScroll and scrollView name the same NestedScrollView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class DetailsScrollBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.core.widget.NestedScrollView filterScroll;
    public static final int sLayoutId;

    public final android.widget.LinearLayout container;
    public final android.widget.Button primaryButton;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView titleView;
    public final android.widget.Button firstButton;
    public final android.widget.Button secondButton;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.TextView footerView;
    public final android.widget.Button thirdButton;

    static {
        sLayoutId = 0;
    }

    public DetailsScrollBinding(Object _bindingComponent, View _root,
            android.widget.LinearLayout container, android.widget.Button primaryButton,
            android.widget.TextView titleView, androidx.core.widget.NestedScrollView scrollView,
            android.widget.TextView subtitleView, android.widget.Button firstButton,
            android.widget.Button secondButton, android.widget.Button thirdButton,
            android.widget.TextView footerView) {
        super(0, _root, _bindingComponent);
        // Set from the same argument as scrollView, so both fields always hold one object.
        this.filterScroll = scrollView;
        this.container = container;
        this.primaryButton = primaryButton;
        this.titleView = titleView;
        this.scrollView = scrollView;
        this.subtitleView = subtitleView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.footerView = footerView;
    }

    /**
     * With no parent and attachToRoot false, the returned root is detached. Layout attributes that
     * need a parent are ignored until the caller adds the view somewhere.
     */
    public static DetailsScrollBinding inflate(LayoutInflater inflater) {
        return (DetailsScrollBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tax_forms_statements_delivery_preference, null, false, null);
    }

    /**
     * With attachToRoot true the inflated view is added to root at once. With false, root only
     * supplies layout parameters.
     */
    public static DetailsScrollBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (DetailsScrollBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tax_forms_statements_delivery_preference, root, attachToRoot, null);
    }
}
