/*
 * Binds the chronic-conditions selector screen, holding its grid of selectable items and an
 * onboarding skip button. inflate builds the layout and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class GridSelectableBinding4 extends androidx.databinding.ViewDataBinding {
    public static final int sLayoutId;

    public final com.zenrador.fismobile.view.GridSelectableView gridView;
    public final com.zenrador.fismobile.view.OnboardingSkipButtonView skipButton;

    static {
        sLayoutId = 0;
    }

    public GridSelectableBinding4(Object _bindingComponent, View _root,
            com.zenrador.fismobile.view.GridSelectableView gridView, com.zenrador.fismobile.view.OnboardingSkipButtonView skipButton) {
        // The views are stored exactly as passed, with no aliases.
        super(0, _root, _bindingComponent);
        this.gridView = gridView;
        this.skipButton = skipButton;
    }

    public static GridSelectableBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast succeeds only when the layout's binding is a subclass of this type; no binding
        // component is supplied.
        return (GridSelectableBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chronic_conditions_selector, root, attachToRoot, null);
    }
}
