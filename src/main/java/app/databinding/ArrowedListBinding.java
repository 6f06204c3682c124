/*
 * Abstract binding for the layout loaded by inflate. It holds the views passed to its constructor
 * under two sets of field names, a divider looked up by id, and a ButtonBarViewModel slot that
 * subclasses fill through setItem. The constructor passes 4 to ViewDataBinding and copies each
 * parameter into its own field and, for most, into a second field. Several names therefore share
 * one view: addPrescriptionButton and primaryActionView are primaryButton, saveButton and
 * doneButton are tertiaryButton, continueButton is secondaryButton, and secondaryActionView is
 * actionButton. A change made through one name shows through every other name for that view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

import app.zenvilio.ButtonBarViewModel;

public abstract class ArrowedListBinding extends ViewDataBinding {
    public final Button addPrescriptionButton;
    public final Button saveButton;
    public final TitledLinearLayout titledLayout;
    public final HorizontalLabeledContainerView participantContainer;
    public final ArrowedContainerView participantView;
    public final Button doneButton;
    public final View divider;
    public final TextView onboardingHint;
    public final LinearLayout onboardingButtons;
    public final Button continueButton;
    public final RecyclerView prescriptionsList;
    public final Button primaryActionView;
    public final Button secondaryActionView;

    public static final int DEFAULT_VALUE;

    /**
     * Public and mutable, so callers can assign it directly as well as through setItem, and it is
     * null before any assignment.
     */
    public ButtonBarViewModel item;

    public final Button primaryButton;
    public final Button secondaryButton;
    public final TitledLinearLayout sectionLayout;
    public final Button tertiaryButton;
    public final TextView titleText;
    public final LinearLayout listContainer;
    public final RecyclerView itemList;
    public final ArrowedContainerView arrowedContainer;
    public final HorizontalLabeledContainerView labeledContainer;
    public final Button actionButton;
    public final TextView subtitleText;
    public final OnboardingSkipButtonView skipButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public ArrowedListBinding(
            Object component,
            View root,
            Button primaryButton,
            Button secondaryButton,
            TitledLinearLayout sectionLayout,
            Button tertiaryButton,
            TextView titleText,
            LinearLayout listContainer,
            RecyclerView itemList,
            ArrowedContainerView arrowedContainer,
            HorizontalLabeledContainerView labeledContainer,
            Button actionButton,
            TextView subtitleText,
            OnboardingSkipButtonView skipButton) {
        super(4, root, component);
        this.addPrescriptionButton = primaryButton;
        // saveButton and doneButton both receive tertiaryButton rather than two separate buttons.
        this.saveButton = tertiaryButton;
        this.titledLayout = sectionLayout;
        this.participantContainer = labeledContainer;
        this.participantView = arrowedContainer;
        this.doneButton = tertiaryButton;
        // divider is the only view found by id rather than passed in, and it is null if the
        // inflated layout has no view with that id.
        this.divider = root.findViewById(R.id.divider);
        // The onboarding names map onto the generic views: the hint is titleText, the button row
        // is listContainer and the prescriptions list is itemList.
        this.onboardingHint = titleText;
        this.onboardingButtons = listContainer;
        this.continueButton = secondaryButton;
        this.prescriptionsList = itemList;
        this.primaryActionView = primaryButton;
        this.secondaryActionView = actionButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.sectionLayout = sectionLayout;
        this.tertiaryButton = tertiaryButton;
        this.titleText = titleText;
        this.listContainer = listContainer;
        this.itemList = itemList;
        this.arrowedContainer = arrowedContainer;
        this.labeledContainer = labeledContainer;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.skipButton = skipButton;
    }

    public abstract void setItem(ButtonBarViewModel item);

    public static ArrowedListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes null as the binding component, and the cast expects the binding for that layout
        // to be this type.
        return (ArrowedListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_medicine_cabinet, root, attachToRoot, null);
    }
}
