/*
 * Abstract data binding for an onboarding-style screen built from the fragment_find_location
 * layout. It holds three check boxes, a message text view, a skip button view, a next button, a
 * titled linear layout and a frame layout. A subclass passes all of these into the constructor
 * once, and afterwards they are exposed as final public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public abstract class OnboardingBinding4 extends ViewDataBinding {


    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final TextView messageView;
    public final OnboardingSkipButtonView skipButton;
    public final Button nextButton;
    public final TitledLinearLayout titledLayout;
    public final CheckBox thirdCheckBox;
    public final FrameLayout frameLayout;

	@SuppressWarnings("unused")
	public static final int LAYOUT_ID = 0;

	/**
	 * The view arguments are stored in the order given, so a subclass must pass them in this exact
	 * order: first, second message, skip, next, titled layout, third check box and then the frame
	 * layout.
	 */
	public OnboardingBinding4(Object bindingComponent, View root, CheckBox firstCheckBox, CheckBox secondCheckBox, TextView messageView, OnboardingSkipButtonView skipButton, Button nextButton, TitledLinearLayout titledLayout, CheckBox thirdCheckBox, FrameLayout frameLayout) {
		super(0, root, bindingComponent);
		this.firstCheckBox = firstCheckBox;
		this.secondCheckBox = secondCheckBox;
		this.messageView = messageView;
		this.skipButton = skipButton;
		this.nextButton = nextButton;
		this.titledLayout = titledLayout;
		this.thirdCheckBox = thirdCheckBox;
		this.frameLayout = frameLayout;
	}

	/**
	 * The call only succeeds when the binding registered for fragment_find_location extends this
	 * class, because the result is cast.
	 */
	public static OnboardingBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return (OnboardingBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_find_location, root, attachToRoot, null);
	}
}
