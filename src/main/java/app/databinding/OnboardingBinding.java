/*
 * Declares the abstract binding for the fragment_medicine_cabinet_prompt layout, holding a
 * GridSelectableView and an OnboardingSkipButtonView, and inflates it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;

public abstract class OnboardingBinding extends ViewDataBinding {
    public final GridSelectableView gridView;
    public final OnboardingSkipButtonView skipButton;

    public OnboardingBinding(Object component, View root, GridSelectableView gridView, OnboardingSkipButtonView skipButton) {
        super(0, root, component);
        this.gridView = gridView;
        this.skipButton = skipButton;
    }

    /**
     * Passes the parent and attach flag straight to inflateInternal. With attachToRoot false, the
     * parent only supplies layout parameters and the caller adds the view itself.
     */
    public static OnboardingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (OnboardingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_medicine_cabinet_prompt, root, attachToRoot, null);
    }
}
