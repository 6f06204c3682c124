/*
 * Abstract base that holds two images, a frame, a title text, a TabLayout and a
 * WrapContentHeightViewPager. Two getters return two of those views under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.WrapContentHeightViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding2 extends ViewDataBinding {
  public final ImageView imageFirst;

  public final ImageView imageSecond;

  public final FrameLayout frameContainer;

  public final TextView titleText;

  public final TabLayout tabLayout;

  public final WrapContentHeightViewPager viewPager;

  public TabbedPagerBinding2(Object _bindingComponent, View _root,
      ImageView imageFirst, ImageView imageSecond, FrameLayout frameContainer, TextView titleText,
      TabLayout tabLayout, WrapContentHeightViewPager viewPager) {
    super(0, _root, _bindingComponent);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.frameContainer = frameContainer;
    this.titleText = titleText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

    /**
     * Returns titleText itself; no separate field exists for this view.
     */
    public TextView getViewAllText() {
        return titleText;
    }

    /**
     * Returns frameContainer itself.
     */
    public FrameLayout getAccountsContainer() {
        return frameContainer;
    }
}
