/*
 * Binds the prescription savings screen: two pharmacy tables, an action button, two labels, and a
 * help link found by id from the root. hintText and savingsLabel name the same views as the two
 * labels. A SavingsModel is supplied through the abstract setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import app.prescription.viewmodel.SavingsModel;

public abstract class PharmacyTableBinding2 extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView hintText;
    public final android.widget.TextView savingsLabel;
    public final android.widget.TextView helpLink;
    public static final int sLayoutId;

    public final com.zenrador.fismobile.view.prescriptionsavings.PharmacyTableView firstTable;
    public final android.widget.TextView firstLabel;
    public final android.widget.TextView secondLabel;
    /**
     * Null until a subclass's setViewModel assigns it.
     */
    public SavingsModel viewModel;
    public final com.zenrador.fismobile.view.prescriptionsavings.PharmacyTableView secondTable;
    public final android.widget.Button actionButton;

    static {
        sLayoutId = 0;
    }

    public PharmacyTableBinding2(Object _bindingComponent, View _root,
            com.zenrador.fismobile.view.prescriptionsavings.PharmacyTableView firstTable, com.zenrador.fismobile.view.prescriptionsavings.PharmacyTableView secondTable,
            android.widget.Button actionButton, android.widget.TextView firstLabel, android.widget.TextView secondLabel) {
        super(0, _root, _bindingComponent);
        // Same object as firstLabel; savingsLabel likewise matches secondLabel.
        this.hintText = firstLabel;
        this.savingsLabel = secondLabel;
        // Looked up here rather than passed in. If the inflated layout has no help_link view,
        // findViewById returns null and helpLink stays null.
        this.helpLink = _root.findViewById(com.tds.fismobile.R.id.help_link);
        this.firstTable = firstTable;
        this.secondTable = secondTable;
        this.actionButton = actionButton;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    public abstract void setViewModel(SavingsModel viewModel);

    public static PharmacyTableBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast needs the layout's binding to be this type; no binding component is supplied.
        return (PharmacyTableBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_prescription_savings, root, attachToRoot, null);
    }
}
