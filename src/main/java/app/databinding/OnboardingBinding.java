package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;

/**
 * Base for the onboarding layout holding the grid and the skip button; it has no observable
 * fields.
 */
public abstract class OnboardingBinding extends ViewDataBinding {
    public final GridSelectableView gridView;
    public final OnboardingSkipButtonView skipButton;

    public OnboardingBinding(Object component, View root, GridSelectableView gridView, OnboardingSkipButtonView skipButton) {
        super(component, root, 0);
        this.gridView = gridView;
        this.skipButton = skipButton;
    }
}
