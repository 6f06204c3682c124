package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the account form binding: the labelled rows, action buttons and the bound form view model.
 */
public abstract class AccountFormBindingBase extends ViewDataBinding {
    public final android.widget.LinearLayout addNewAccountLayout;
    public final android.widget.Button actionButton;
    public final android.widget.TextView titleText;
    public final com.zenrador.fismobile.view.common.HorizontalLabeledContainerView firstRow;
    public final android.widget.TextView directDepositAccountType;
    public final android.widget.TextView valueText;
    public final com.zenrador.fismobile.view.common.HorizontalLabeledContainerView secondRow;
    public final android.widget.TextView thirdLabel;
    public final com.zenrador.fismobile.view.common.HorizontalLabeledContainerView thirdRow;
    public final android.widget.Button submitButton;
    public final android.widget.LinearLayout withdrawalAccountFormLayout;
    public final com.zenrador.fismobile.view.TitledLinearLayout withdrawalSection;
    public app.accountform.FormViewModel mViewModels;

    public AccountFormBindingBase(Object bindingComponent, View root, android.widget.LinearLayout addNewAccountLayout, android.widget.Button actionButton, android.widget.TextView titleText, com.zenrador.fismobile.view.common.HorizontalLabeledContainerView firstRow, android.widget.TextView directDepositAccountType, android.widget.TextView valueText, com.zenrador.fismobile.view.common.HorizontalLabeledContainerView secondRow, android.widget.TextView thirdLabel, com.zenrador.fismobile.view.common.HorizontalLabeledContainerView thirdRow, android.widget.Button submitButton, android.widget.LinearLayout withdrawalAccountFormLayout, com.zenrador.fismobile.view.TitledLinearLayout withdrawalSection) {
        super(bindingComponent, root, 8);
        this.addNewAccountLayout = addNewAccountLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.firstRow = firstRow;
        this.directDepositAccountType = directDepositAccountType;
        this.valueText = valueText;
        this.secondRow = secondRow;
        this.thirdLabel = thirdLabel;
        this.thirdRow = thirdRow;
        this.submitButton = submitButton;
        this.withdrawalAccountFormLayout = withdrawalAccountFormLayout;
        this.withdrawalSection = withdrawalSection;
    }

    public abstract void setOptions(app.profile.coroutines.ProfileViewModel Options);

    public abstract void setDetailsModel(app.accountform.FormViewModel DetailsModel);
}
