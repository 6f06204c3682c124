/*
 * Abstract binding for the insurance provider confirmation layout, holding an action button, a
 * skip button, a titled layout and an InsuranceSearchViewModel. getOnboardingItem reads the
 * viewModel field, while setOnboardingItem is left to the subclass, which must store the model for
 * the getter to see it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.insurance.search.InsuranceSearchViewModel;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class OnboardingBinding2 extends ViewDataBinding {
    public static final int NONE_UNUSED = 0;
    public InsuranceSearchViewModel viewModel;
    public final Button actionButton;
    public final OnboardingSkipButtonView skipButton;
    public final TitledLinearLayout titleLayout;

    public abstract void setOnboardingItem(InsuranceSearchViewModel viewModel);

    /**
     * The constructor takes the root and the views first and the binding component last, so a
     * subclass's super call must follow this order.
     */
    public OnboardingBinding2(View _root, Button _actionButton, OnboardingSkipButtonView _skipButton, TitledLinearLayout _titleLayout, Object _bindingComponent) {
        super(1, _root, _bindingComponent);
        this.actionButton = _actionButton;
        this.skipButton = _skipButton;
        this.titleLayout = _titleLayout;
    }

    public static OnboardingBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates by layout resource with no binding component; the cast works only if that
        // layout's generated binding is this type.
        return (OnboardingBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_insurance_provider, root, attachToRoot, null);
    }

    public InsuranceSearchViewModel getOnboardingItem() {
        return viewModel;
    }
}
