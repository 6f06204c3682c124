package app.databinding;

import android.view.View;

/**
 * Base class exposing a grid view and a skip button. It declares no variables.
 */
public abstract class GridSelectableBinding4 extends androidx.databinding.ViewDataBinding {
    public static final int sLayoutId;

    public final com.zenrador.fismobile.view.GridSelectableView gridView;
    public final com.zenrador.fismobile.view.OnboardingSkipButtonView skipButton;

    static {
        // sLayoutId is always 0 in this class.
        sLayoutId = 0;
    }

    public GridSelectableBinding4(Object _bindingComponent, View _root,
            com.zenrador.fismobile.view.GridSelectableView gridView, com.zenrador.fismobile.view.OnboardingSkipButtonView skipButton) {
        // The first argument is 0 here. Subclasses must match this value to the layout.
        super(_bindingComponent, _root, 0);
        this.gridView = gridView;
        this.skipButton = skipButton;
    }
}
