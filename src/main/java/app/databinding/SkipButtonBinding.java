/*
 * Abstract binding for the onboarding greeting layout, with an action button, a skip button view
 * and an OnboardingViewModel variable that concrete bindings set through setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.onboarding.OnboardingViewModel;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;

public abstract class SkipButtonBinding extends ViewDataBinding  {

    public static final int NONE = 0;
    public OnboardingViewModel viewModel;
    public final OnboardingSkipButtonView skipButton;
    public final Button actionButton;

    public SkipButtonBinding(View root, Button button, OnboardingSkipButtonView onboardingSkipButtonView, Object object) {
        // The 1 passed up reserves one observable slot for change tracking.
        super(1, root, object);
        this.skipButton = onboardingSkipButtonView;
        this.actionButton = button;
    }

    public abstract void setViewModel(OnboardingViewModel ViewModel);

    public static SkipButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_onboarding_greeting without a binding component and casts the result
        // to this type.
        return (SkipButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_greeting, root, attachToRoot, null);
    }
}
