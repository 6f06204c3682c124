/*
 * Abstract binding that holds the skip button, the skip view and an onboarding view model that
 * subclasses store through setViewModel. It reserves one local observable slot in the superclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

import app.onboarding.OnboardingViewModel;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;

public abstract class OnboardingSkipBinding2 extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  public OnboardingViewModel viewModel;

  public final Button skipButton;

  public final OnboardingSkipButtonView skipView;

  static {
    DEFAULT_FLAGS = 0;
  }

  public OnboardingSkipBinding2(View root, Button skipButton, OnboardingSkipButtonView skipView,
      Object component) {
    super(1, root, component);
    this.skipButton = skipButton;
    this.skipView = skipView;
  }

  public abstract void setViewModel(OnboardingViewModel viewModel);

  /**
   * Inflates one fixed layout resource with no binding component, and casts the result, so that
   * layout must yield a binding of this type.
   */
  public static OnboardingSkipBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (OnboardingSkipBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_almost_done, root, attachToRoot, null);
  }
}
