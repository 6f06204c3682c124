/*
 * Abstract data binding for a tabbed screen built from the fragment_accounts layout. It holds a
 * content frame, a ViewPager, a material TabLayout and a nested ImageFrameBinding for an included
 * part of the layout. All four are supplied once by a subclass through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {


    public final FrameLayout contentFrame;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    public final ImageFrameBinding contentBinding;

	@SuppressWarnings("unused")
	public static final int LAYOUT_ID = 0;

	public TabbedPagerBinding(Object bindingComponent, View root, FrameLayout contentFrame, ViewPager viewPager, TabLayout tabLayout, ImageFrameBinding contentBinding) {
		// This passes 1 rather than 0 as the first constructor argument, the only abstract binding
		// in this package shown doing so, and it is the one that carries a nested binding.
		super(1, root, bindingComponent);
		this.contentFrame = contentFrame;
		this.viewPager = viewPager;
		this.tabLayout = tabLayout;
		this.contentBinding = contentBinding;
	}

    /**
     * The cast only works when the binding registered for fragment_accounts extends this class.
     */
    public static TabbedPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (TabbedPagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_accounts, root, attachToRoot, null);
    }
}
