/*
 * Abstract binding that holds a skip Button, a TitledLinearLayout section and an
 * OnboardingSkipButtonView, with no data variables. inflate builds it from the
 * reimbursement-selector onboarding layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class OnboardingBinding6 extends ViewDataBinding {
   public final Button skipButton;
   public final TitledLinearLayout sectionLayout;
   public final OnboardingSkipButtonView skipView;

   /**
    * Unlike the other bindings here, this constructor takes root first and the binding component
    * last, and the section layout comes after the skip view. super still receives them in its own
    * order.
    */
   public OnboardingBinding6(View root, Button skipButton, OnboardingSkipButtonView skipView, TitledLinearLayout sectionLayout, Object bindingComponent) {
      super(0, root, bindingComponent);
      this.skipButton = skipButton;
      this.sectionLayout = sectionLayout;
      this.skipView = skipView;
   }

   public static final int sBindingIndex = 0;

    public static OnboardingBinding6 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (OnboardingBinding6) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_reimbursement_selector, root, attachToRoot, null);
    }
}
