/*
 * Binds one ViewBeneficiaries entry to a row that shows its type, relationship and percentage.
 * setBeneficiaries and n set bits in dirtyFlags. When bit 1 or 2 is present, e takes and clears
 * them under the lock and writes the type label, the relation, the raw percentage in the input
 * field and a formatted percentage line. The type label comes from the beneficiary type code: 1
 * gives the primary string, 2 the contingent string, and anything else, including null, the none
 * string.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries;
import com.zenrador.fismobile.view.common.DetailsRow;
import com.tds.fismobile.R;

public final class BeneficiaryItemBinding extends BeneficiaryDetailBinding {
    /**
     * Maps view ids that have no binding expressions to slots 5 through 9 of the ten-entry binding
     * array; slots 0 to 4 are found through layout tags.
     */
    public static final SparseIntArray sViewIds;
    public long dirtyFlags = -1L;
    public final DetailsRow typeRow;
    public final DetailsRow relationRow;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.beneficiary_name, 5);
        sViewIds.put(R.id.more_iv, 6);
        sViewIds.put(R.id.percent_layout, 7);
        sViewIds.put(R.id.beneficiaries_error_message, 8);
        sViewIds.put(R.id.divider, 9);
    }

    public BeneficiaryItemBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 10, null, sViewIds));
    }

    private BeneficiaryItemBinding(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // The superclass receives the error message, name, divider, more icon, input field,
        // percent layout and percentage DetailsRow, in the order its constructor expects.
        super(component, view, (TextView) bindings[8], (TextView) bindings[5], (View) bindings[9], (ImageView) bindings[6], (EditText) bindings[4], (LinearLayout) bindings[7], (DetailsRow) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.typeRow = (DetailsRow) bindings[1];
        this.typeRow.setTag(null);
        this.relationRow = (DetailsRow) bindings[2];
        this.relationRow.setTag(null);
        // inputField and detailRow are superclass fields, filled from slots 4 and 3 above.
        this.inputField.setTag(null);
        this.detailRow.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Requests the first full refresh once all fields are set.
        this.n();
    }

    @Override
    public final void setBeneficiaries(ViewBeneficiaries beneficiaries) {
        this.beneficiaries = beneficiaries;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(85);
        this.x();
    }

    @Override
    public final void e() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ViewBeneficiaries viewBeneficiaries = this.beneficiaries;
        long dirtyModel = dirty & 3L;
        String applicantRelation;
        String percentText;
        int typeCode;
        boolean isPrimary;
        String percentValue;
        if (dirtyModel != 0L) {
            Integer percentage;
            Integer beneficiaryTypeCde;
            if (viewBeneficiaries != null) {
                applicantRelation = viewBeneficiaries.getApplicantRelation();
                percentage = viewBeneficiaries.getPercentage();
                beneficiaryTypeCde = viewBeneficiaries.getBeneficiaryTypeCde();
            } else {
                beneficiaryTypeCde = null;
                applicantRelation = null;
                percentage = null;
            }
            // The input field shows the bare number, while percentText formats the same Integer
            // through a string resource; a null percentage gives the input field null text.
            percentValue = percentage != null ? percentage.toString() : null;
            percentText = this.detailRow.getResources().getString(R.string.beneficiary_percentage, percentage);
            // A missing type code is treated as 0, which falls through to the none label.
            typeCode = beneficiaryTypeCde == null ? 0 : (int) beneficiaryTypeCde;
            isPrimary = typeCode == 1;
            if (dirtyModel != 0L) {
                if (isPrimary) {
                    // Bit 4 is what lets the non-primary branch below run; bit 8 is only recorded
                    // in the local copy.
                    dirty |= 8L;
                } else {
                    dirty |= 4L;
                }
            }
        } else {
            typeCode = 0;
            percentValue = null;
            percentText = null;
            isPrimary = false;
            applicantRelation = null;
        }
        long dirtyOtherType = 4L & dirty;
        String otherTypeText;
        if (dirtyOtherType != 0L) {
            // Example: code 2 sets bit 32 and picks the contingent string, while code 0 sets bit
            // 16 and picks the none string; because isPrimary is false, typeText then uses this
            // value.
            boolean isContingent = typeCode == 2;
            if (dirtyOtherType != 0L) {
                dirty |= isContingent ? 32L : 16L;
            }
            otherTypeText = this.typeRow.getResources().getString(isContingent ? R.string.beneficiary_contingent_type : R.string.beneficiary_none_type);
        } else {
            otherTypeText = null;
        }
        long dirtyShown = dirty & 3L;
        // For code 1 the primary string is read directly, and otherTypeText stays null because bit
        // 4 was never set.
        String typeText = dirtyShown != 0L ? isPrimary ? this.typeRow.getResources().getString(R.string.beneficiary_primary_type) : otherTypeText : null;
        if (dirtyShown != 0L) {
            // All four writes happen together whenever bit 1 or 2 was pending.
            this.typeRow.setValue(typeText);
            this.relationRow.setValue(applicantRelation);
            TextViewBindingAdapter.setText(this.inputField, percentValue);
            this.detailRow.setValue(percentText);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Replaces any pending bits with bit 2, which e handles the same way as a new
            // beneficiaries object.
            this.dirtyFlags = 2L;
        }
        this.x();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object value) {
        // Nothing observable is registered, so field change callbacks never mark this binding
        // dirty.
        return false;
    }
}
