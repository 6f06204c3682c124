/*
 * Declares the abstract binding for the layout fragment_opportunity_add_email_address. The
 * constructor stores its title container, header text, button and skip view, each under two or
 * three field names, and inflate builds the binding through the data-binding library; a subclass
 * supplies setOnboardingViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.opportunity.AddEmailAddressViewModel;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class OnboardingSkipButtonBinding extends ViewDataBinding {
	public final TitledLinearLayout rootLayout;
	public AddEmailAddressViewModel mViewModel;
    public final TitledLinearLayout titledContainer;
    public final TextView titleText;
    public final Button skipButton;
    public final OnboardingSkipButtonView skipView;

	public OnboardingSkipButtonBinding(Object _bindingComponent, View root,
	                              Button optIn, TextView headerText,
	                              OnboardingSkipButtonView onboardingSkipButton, TitledLinearLayout optInTitleContainer) {
		// The 2 passed to the superclass is the number of local observable ids this binding may
		// register. Each view goes into several fields, so any of those names reaches the same
		// object.
		super(_bindingComponent, root, 2);
		this.rootLayout = optInTitleContainer;
		this.titledContainer = optInTitleContainer;
		this.titleText = headerText;
		this.skipButton = optIn;
		this.skipView = onboardingSkipButton;
		this.button = optIn;
		this.headerText = headerText;
		this.viewItemContainer = onboardingSkipButton;
		this.viewTitle = optInTitleContainer;
	}

	public abstract void setOnboardingViewModel(AddEmailAddressViewModel vm);

	public static final int NO_FLAGS;
	public AddEmailAddressViewModel onboardingViewModel;
	public final Button button;
	public final TextView headerText;
	public final OnboardingSkipButtonView viewItemContainer;
	public final TitledLinearLayout viewTitle;

	static {
		NO_FLAGS = 0;
	}

    /**
     * attachToRoot decides whether the inflated view is added to root. The cast holds only when
     * the library's binding for this layout is a subclass of this type.
     */
    public static OnboardingSkipButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (OnboardingSkipButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_opportunity_add_email_address, root, attachToRoot, null);
    }
}
