/*
 * Holds the views of a tabbed pager layout: a pager, tabs, title and subtitle texts, an icon, and
 * left and right buttons. It also offers a static inflate method and a pager getter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerTabsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final TextView titleText;
    public final ImageView iconView;
    public final TextView subtitleText;
    public final TabLayout tabLayout;
    public final ViewPager viewpagerTabs;
    public final Button leftButton;
    public final Button rightButton;

    public ViewPagerTabsBinding(Object obj, View view, ViewPager viewPager, TextView textView, TextView textView2, TabLayout tabLayout, Button button, ImageView imageView, Button button2) {
        // This binding observes no local fields.
        super(obj, view, 0);
        this.viewpagerTabs = viewPager;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.tabLayout = tabLayout;
        this.leftButton = button;
        this.iconView = imageView;
        this.rightButton = button2;
    }

    public static ViewPagerTabsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the fragment_landing layout through the data-binding library with no binding
        // component. The result is cast, so that layout must produce this binding type.
        return (ViewPagerTabsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_landing, root, attachToRoot, null);
    }

    public ViewPager getViewPager() {
        // Returns the same pager that the viewpagerTabs field holds.
        return viewpagerTabs;
    }
}
