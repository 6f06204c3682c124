/*
 * Declares an abstract binding for a form of labeled text inputs, with two view-model variables
 * whose setters have no body here. The constructor receives twelve views and stores each in a
 * field. Nine of them are stored a second time under an older field name, so both names refer to
 * one view. Neither view model is set by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.dependents.AccountFormListener;
import app.profile.coroutines.HsaContributionsAccountFormViewModel;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

public abstract class ContactDetailsBinding extends ViewDataBinding {
    public final EditText accountTypeNickname;
    public final HorizontalLabeledContainerView accountTypeNicknameContainer;
    public final EditText phoneNumber;
    public final HorizontalLabeledContainerView phoneNumberContainer;
    public final EditText routingNumber;
    public final HorizontalLabeledContainerView routingNumberContainer;
    public final TextView title;
    public final EditText uuidNumber;
    public final HorizontalLabeledContainerView uuidNumberContainer;

    public static final int ROOT_INDEX = 0;

    public final EditText nameInput;
    public final HorizontalLabeledContainerView nameContainer;
    public final TextView titleLabel;
    public final EditText phoneInput;
    public final HorizontalLabeledContainerView phoneContainer;
    public final EditText addressInput;
    public final HorizontalLabeledContainerView addressContainer;
    public final NestedScrollView scrollView;
    public final TextView footerLabel;
    public final HorizontalLabeledContainerView noteContainer;
    public final EditText noteInput;
    public final HorizontalLabeledContainerView extraContainer;
    /**
     * Not final and not assigned in the constructor, so it is null until something assigns it.
     */
    public HsaContributionsAccountFormViewModel listViewModel;
    public AccountFormListener detailsViewModel;

    public ContactDetailsBinding(Object bindingComponent, View rootView, EditText nameInput, HorizontalLabeledContainerView nameContainer, TextView titleLabel, EditText phoneInput,
                                 HorizontalLabeledContainerView phoneContainer, EditText addressInput, HorizontalLabeledContainerView addressContainer,
                                 NestedScrollView scrollView, TextView footerLabel, HorizontalLabeledContainerView noteContainer,
                                 EditText noteInput, HorizontalLabeledContainerView extraContainer) {
        super(16, rootView, bindingComponent);
        // accountTypeNickname is the same EditText as noteInput, but its container alias is
        // extraContainer rather than noteContainer. The two naming schemes therefore pair this
        // input with different containers.
        this.accountTypeNickname = noteInput;
        this.accountTypeNicknameContainer = extraContainer;
        this.phoneNumber = phoneInput;
        this.phoneNumberContainer = phoneContainer;
        // routingNumber is nameInput, and uuidNumber (assigned below) is addressInput. Code using
        // either name reaches the same view, so a change made through one is visible through the
        // other.
        this.routingNumber = nameInput;
        this.routingNumberContainer = nameContainer;
        this.title = titleLabel;
        this.uuidNumber = addressInput;
        this.uuidNumberContainer = addressContainer;
        this.nameInput = nameInput;
        this.nameContainer = nameContainer;
        this.titleLabel = titleLabel;
        this.phoneInput = phoneInput;
        this.phoneContainer = phoneContainer;
        this.addressInput = addressInput;
        this.addressContainer = addressContainer;
        this.scrollView = scrollView;
        this.footerLabel = footerLabel;
        this.noteContainer = noteContainer;
        this.noteInput = noteInput;
        this.extraContainer = extraContainer;
    }

    /**
     * Has no body here; the concrete subclass decides how the model is stored and applied to the
     * views.
     */
    public abstract void setListViewModel(HsaContributionsAccountFormViewModel vm);

    public abstract void setDetailsViewModel(AccountFormListener vm);

}
