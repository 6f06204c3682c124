/*
 * Abstract binding base for the HSA advance fragment. It holds the fragment's NestedScrollView and
 * an HsaAdvanceViewModel set through setData, and inflate builds it from the fragment layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.account.HsaAdvanceViewModel;

public abstract class ScrollBinding extends ViewDataBinding {
    public static final int NONE;
    public HsaAdvanceViewModel data;
    public final NestedScrollView scrollView;

    static {
        NONE = 0;
    }

    public ScrollBinding(Object _bindingComponent, View _root,
            NestedScrollView scrollView
    ) {
        super(2, _root, _bindingComponent);
        this.scrollView = scrollView;
    }

    public abstract void setData(HsaAdvanceViewModel data);

    /**
     * Inflates fragment_account_hsa_advance with no binding component and casts the result, so the
     * mapper must return a ScrollBinding for that layout or the cast throws ClassCastException.
     */
    public static ScrollBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ScrollBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_hsa_advance, root, attachToRoot, null);
    }
}
