/*
 * Declares an abstract binding for an onboarding selection screen with a title, a selectable grid,
 * a titled container, a skip button and an action button. The constructor stores the views it is
 * given, and inflate builds the binding from the fragment_reimbursement_method_selector layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class OnboardingBinding3 extends ViewDataBinding {
    public final TextView cardInfoText;

    public static final int ROOT_INDEX = 0;

    public final TextView titleView;
    public final GridSelectableView gridView;
    public final TitledLinearLayout titledContainer;
    public final OnboardingSkipButtonView skipButton;
    public final Button actionButton;

    public OnboardingBinding3(Object bindingComponent, View rootView, TextView titleView, GridSelectableView gridView, TitledLinearLayout titledContainer, OnboardingSkipButtonView skipButton, Button actionButton) {
        super(ROOT_INDEX, rootView, bindingComponent);
        // cardInfoText and titleView hold the same TextView, so either name reaches one view.
        this.cardInfoText = titleView;
        this.titleView = titleView;
        this.gridView = gridView;
        this.titledContainer = titledContainer;
        this.skipButton = skipButton;
        this.actionButton = actionButton;
    }

    public static OnboardingBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast requires the layout's binding to be this type or a subclass; otherwise it
        // throws ClassCastException.
        return (OnboardingBinding3) ViewDataBinding.inflateInternal(inflater, com.tds.fismobile.R.layout.fragment_reimbursement_method_selector, root, attachToRoot, null);
    }

}
