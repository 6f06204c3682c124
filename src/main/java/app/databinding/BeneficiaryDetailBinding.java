/*
 * Declares the view references and the beneficiaries variable for a beneficiary detail layout; a
 * concrete subclass supplies setBeneficiaries. Some fields share one view object because the
 * constructor assigns one argument to two names. percentLayout and container are the same
 * LinearLayout, and rowAmount and detailRow are the same DetailsRow.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries;
import com.zenrador.fismobile.view.common.DetailsRow;

public abstract class BeneficiaryDetailBinding extends ViewDataBinding {
    public ViewBeneficiaries beneficiaries;
    public final LinearLayout percentLayout;
    public final DetailsRow rowAmount;
    public final TextView beneficiariesErrorMessage;
    /**
     * Assigned in the static block rather than inline, so Java does not treat it as a compile-time
     * constant, and callers read the field instead of a copied value.
     */
    public static final int DEFAULT_VALUE;
    public ViewBeneficiaries mBeneficiaries;
    public final TextView nameText;
    public final TextView addressText;
    public final View divider;
    public final ImageView icon;
    public final EditText inputField;
    public final LinearLayout container;
    public final DetailsRow detailRow;

    static {
        DEFAULT_VALUE = 0;
    }

    public BeneficiaryDetailBinding(Object _bindingComponent, View _root, TextView nameText, TextView addressText, View divider, ImageView icon, EditText inputField, LinearLayout container, DetailsRow detailRow) { 
        // Zero observable slots: the variable is a plain field, so new values come only through
        // the setter.
        super(0, _root, _bindingComponent);
        this.percentLayout = container;
        this.rowAmount = detailRow;
        this.beneficiariesErrorMessage = nameText;
        this.nameText = nameText;
        this.addressText = addressText;
        this.divider = divider;
        this.icon = icon;
        this.inputField = inputField;
        this.container = container;
        this.detailRow = detailRow;
    }
    public abstract void setBeneficiaries(ViewBeneficiaries Beneficiaries);
}
