/*
 * Binds a carousel login screen: a view pager, a logo, header and content captions, a tab
 * indicator, and login and sign-up buttons, all fetched by id and passed to the base class. The
 * binding observes no data. Its dirty state is one bit, set by n() in the constructor and cleared
 * by e() without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tds.fismobile.R;

public final class CarouselLoginBinding extends ViewPagerTabsBinding {

    /**
     * Id-to-slot table; the slot numbers decide which array entry each cast in the private
     * constructor reads.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = viewsWithIds = new SparseIntArray();
        sparseIntArray.put(R.id.carouselViewPager, 1);
        sparseIntArray.put(R.id.logoView, 2);
        sparseIntArray.put(R.id.headerCaption, 3);
        sparseIntArray.put(R.id.contentCaption, 4);
        sparseIntArray.put(R.id.indicatorTab, 5);
        sparseIntArray.put(R.id.loginButton, 6);
        sparseIntArray.put(R.id.signUpButton, 7);
    }

    public CarouselLoginBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 8 slots: the frame-layout root plus the seven id-mapped views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    private CarouselLoginBinding(View root0, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: slot 4 (content caption)
        // comes before slot 3 (header caption), and slot 2 (logo) comes after the login button.
        super(bindingComponent, root0,
            (ViewPager) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TabLayout) bindings[5], (Button) bindings[6], (ImageView) bindings[2], (Button) bindings[7]);
        ((FrameLayout) bindings[0]).setTag(null);
        root0.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        x();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // No observable fields exist, so every change notification is reported as unhandled.
        return false;
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
