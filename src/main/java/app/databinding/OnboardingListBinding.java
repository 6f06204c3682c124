/*
 * Declares the abstract binding for an onboarding page that shows a list inside a titled container
 * with a skip button, backed by a bindable DependentConditionsViewModel. Subclasses pass the three
 * views to the constructor and implement setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galridex.DependentConditionsViewModel;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class OnboardingListBinding extends ViewDataBinding {

    public static final int NO_ID;

    @NonNull
    public final TitledLinearLayout contentContainer;

    @NonNull
    public final RecyclerView pageList;

    @NonNull
    public final OnboardingSkipButtonView skipButton;
    @Bindable
    public DependentConditionsViewModel viewModel;

    static {
        NO_ID = 0;
    }

    /**
     * The list, skip button and container differ in type, so passing them in the wrong order fails
     * to compile.
     */
    public OnboardingListBinding(final Object object, final View view, final RecyclerView recyclerView, final OnboardingSkipButtonView onboardingSkipButtonView, final TitledLinearLayout titledLinearLayout) {
        super(1, view, object);
        this.pageList = recyclerView;
        this.skipButton = onboardingSkipButtonView;
        this.contentContainer = titledLinearLayout;
    }

    public abstract void setViewModel(DependentConditionsViewModel viewModel);

}
