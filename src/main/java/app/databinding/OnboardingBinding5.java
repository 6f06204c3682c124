/*
 * Declares a binding type for a screen with a TitledLinearLayout, a PinchZoomRecyclerView, a skip
 * button and two buttons, plus a static helper that inflates a layout into this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.util.PinchZoomRecyclerView;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public abstract class OnboardingBinding5
extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final Button button;
    public final Button secondaryButton;
    public final PinchZoomRecyclerView recyclerView;
    public final OnboardingSkipButtonView skipButton;
    public final TitledLinearLayout titledLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order differs from the field order: the first Button is button and the last is
     * secondaryButton, so callers must pass them in that order.
     */
    public OnboardingBinding5(Object object, View view, TitledLinearLayout titledLinearLayout, Button button, PinchZoomRecyclerView pinchZoomRecyclerView, OnboardingSkipButtonView onboardingSkipButtonView, Button button2) {
        super(0, view, object);
        this.titledLayout = titledLinearLayout;
        this.button = button;
        this.recyclerView = pinchZoomRecyclerView;
        this.skipButton = onboardingSkipButtonView;
        this.secondaryButton = button2;
    }

    public static OnboardingBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_message_settings with no component; the cast throws ClassCastException
        // if that layout's binding is not an OnboardingBinding5.
        return (OnboardingBinding5) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_settings, root, attachToRoot, null);
    }
}
