/*
 * Abstract view binding for the layout loaded by inflate. It keeps final references to its
 * buttons, detail row and text inputs, plus two mutable model slots, account and viewModelField.
 * The constructor passes 5 to ViewDataBinding and stores several views under two names each:
 * transferButton and saveButton are one button, pendingTransfar and detailsRow are one row, and
 * amountInput and nameInput are one input. Subclasses supply setAccount and setState. getState
 * only reads viewModelField, so it returns null until something assigns that field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.view.common.DetailsRow;

import autotransfer.AutoTransferViewModel;

public abstract class AccountDetailBinding extends ViewDataBinding {
    public final Button transferButton;
    public final DetailsRow pendingTransfar;
    public final EditText amountInput;
    public final android.widget.TextView pendingTransactionTextview;

    public static final int DEFAULT_VALUE;

    public final Button saveButton;
    public final Button deleteButton;
    public final DetailsRow detailsRow;
    public final EditText nameInput;

    public Account account;
    public AutoTransferViewModel viewModelField;

    static {
        DEFAULT_VALUE = 0;
    }

    public AccountDetailBinding(
            Object component,
            View root,
            Button saveButton,
            Button deleteButton,
            DetailsRow detailsRow,
            EditText nameInput) {
        super(5, root, component);
        this.transferButton = saveButton;
        this.pendingTransfar = detailsRow;
        this.amountInput = nameInput;
        // This is the only view looked up by id on the root instead of being passed in, and
        // findViewById gives null if the inflated layout has no view with that id.
        this.pendingTransactionTextview = root.findViewById(R.id.pending_transaction_textview);
        this.saveButton = saveButton;
        this.deleteButton = deleteButton;
        this.detailsRow = detailsRow;
        this.nameInput = nameInput;
    }

    public abstract void setAccount(Account account);

    public abstract void setState(AutoTransferViewModel viewModel);

    public static AccountDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes null as the binding component, and the cast expects the binding produced for that
        // layout to be this type.
        return (AccountDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transfer_investment, root, attachToRoot, null);
    }

    public AutoTransferViewModel getState() {
        return viewModelField;
    }

    /**
     * Returns saveButton, which is the same view as transferButton.
     */
    public Button getTransfer() {
        return saveButton;
    }
}
