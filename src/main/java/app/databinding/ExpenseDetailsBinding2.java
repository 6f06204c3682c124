/*
 * Shows one expense as a summary section. setExpenseDetails and setPosition store their value, set
 * a dirty bit and call x(); e() later reads the bits and refreshes only the affected views. Bit
 * 0x1 covers the expense, 0x2 the position, and 0x4 is the invalidate-all bit set by n(). The
 * expense drives the service description and eight ClaimDetailsRow values formatted by
 * DateFormats.formatCurrency, while the position drives only the index title in mboundView1. The
 * bits are read and cleared under the lock, but the views are written outside it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.collections.ViewModelScopes;
import app.format.DateFormats;
import com.zenrador.fismobile.repository.model.accountactivity.ExpenseDetails;
import com.zenrador.fismobile.view.claim.ClaimDetailsRow;
import com.tds.fismobile.R;

public final class ExpenseDetailsBinding2 extends ExpenseDetailsBinding {

    /**
     * Only the section details layout and its arrow are found by id, in slots 11 and 12; slots 1
     * to 10 hold the bound views and slot 0 the root layout, which adds up to the 13 slots
     * requested below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.summary_section_details, 11);
        sViewsWithIds.put(R.id.summary_section_arrow, 12);
    }
    /**
     * mboundView1 and mboundView2 are TextViews for the index title and the service description;
     * the other eight are ClaimDetailsRow rows that receive formatted amounts.
     */
    public final TextView mboundView1;
    public final ClaimDetailsRow mboundView10;
    public final TextView mboundView2;
    public final ClaimDetailsRow mboundView3;
    public final ClaimDetailsRow mboundView4;
    public final ClaimDetailsRow mboundView5;
    public final ClaimDetailsRow mboundView6;
    public final ClaimDetailsRow mboundView7;
    public final ClaimDetailsRow mboundView8;
    public final ClaimDetailsRow mboundView9;

    /**
     * mapBindings fills 13 slots from the root, and the private constructor casts each slot to a
     * fixed type, so moving a view in the layout breaks these casts.
     */
    public ExpenseDetailsBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ExpenseDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[11]
            );
        // Each bound view has its tag cleared once mapBindings has used it to find the view.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ClaimDetailsRow) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ClaimDetailsRow) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ClaimDetailsRow) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ClaimDetailsRow) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ClaimDetailsRow) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ClaimDetailsRow) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ClaimDetailsRow) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ClaimDetailsRow) bindings[9];
        this.mboundView9.setTag(null);
        this.startLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets only the invalidate-all bit 0x4, which matches both masks in e(), so the first pass
        // fills every view.
        n();
    }

    @Override
    public final void n() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        x();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setExpenseDetails(ExpenseDetails ExpenseDetails) {
        // The field is written before the bit is set, so a pass that sees 0x1 also reads the new
        // expense; a null expense is accepted, and the rows then show values formatted from 0.0.
        this.expenseDetails = ExpenseDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.x();
    }
    @Override
    public final void setPosition(int Position) {
        // Changing only the position sets 0x2, so the next e() rebuilds the index title and leaves
        // the amount rows alone.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.x();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void e() {
        // The bits are copied and cleared in one locked step, so a setter that runs while the
        // views are being written leaves a fresh bit for the next pass rather than losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExpenseDetails expenseDetails = this.expenseDetails;
        int position = this.position;
        // These defaults apply when the expense is null: each amount stays 0.0 and the description
        // stays null, but the rows are still written.
        double javaLangDoubleExpenseDetailsCoveredAmount = 0.0;
        java.lang.String expenseDetailsServiceDescription = null;
        double javaLangDoubleExpenseDetailsOutOfPocketAmount = 0.0;
        double javaLangDoubleExpenseDetailsOffsetAmount = 0.0;
        java.lang.String coveredAmountDoubleDateFormatsFormatCurrencyJavaLangDoubleExpenseDetailsCoveredAmount = null;
        double javaLangDoubleExpenseDetailsTotalResponsibilityAmount = 0.0;
        java.lang.String benefitAmountDoubleDateFormatsFormatCurrencyJavaLangDoubleExpenseDetailsBenefitAmount = null;
        java.lang.String outOfPocketAmountDoubleDateFormatsFormatCurrencyJavaLangDoubleExpenseDetailsOutOfPocketAmount = null;
        java.lang.String providerChargedAmountDoubleDateFormatsFormatCurrencyJavaLangDoubleExpenseDetailsProviderChargedAmount = null;
        java.lang.String allowedAmountDoubleDateFormatsFormatCurrencyJavaLangDoubleExpenseDetailsAllowedAmount = null;
        java.lang.String totalResponsibilityAmountDoubleDateFormatsFormatCurrencyJavaLangDoubleExpenseDetailsTotalResponsibilityAmount = null;
        double javaLangDoubleExpenseDetailsBenefitAmount = 0.0;
        double DateFormatsDoubleCalculatedAmountWithPercentage = 0.0;
        double javaLangDoubleExpenseDetailsProviderChargedAmount = 0.0;
        double javaLangDoubleExpenseDetailsAllowedAmount = 0.0;
        java.lang.String offsetAmountDoubleDateFormatsFormatCurrencyJavaLangDoubleExpenseDetailsOffsetAmount = null;
        java.lang.String javaLangStringViewStubGetResourcesGetStringRStringAccountActivitySummaryIndexTemplateJavaLangObjectNullPositionJavaLangIntegerValue = "";
        java.lang.String DateFormatsDoubleCalculatedAmountWithPercentageDateFormatsFormatCurrencyDateFormatsDoubleCalculatedAmountWithPercentage = null;

        // 0x5 is the expense bit plus the invalidate-all bit. For example, after only setPosition,
        // dirtyFlags is 0x2, and 0x2 & 0x5 is 0, so none of this block runs.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null expense skips all eight getter reads together, leaving every double at
                // 0.0 for the formatting below.
                if (expenseDetails != null) {
                    // read expenseDetails.coveredAmount
                    javaLangDoubleExpenseDetailsCoveredAmount = expenseDetails.getCoveredAmount();
                    // read expenseDetails.serviceDescription
                    expenseDetailsServiceDescription = expenseDetails.getServiceDescription();
                    // read expenseDetails.outOfPocketAmount
                    javaLangDoubleExpenseDetailsOutOfPocketAmount = expenseDetails.getOutOfPocketAmount();
                    // read expenseDetails.offsetAmount
                    javaLangDoubleExpenseDetailsOffsetAmount = expenseDetails.getOffsetAmount();
                    // read expenseDetails.totalResponsibilityAmount
                    javaLangDoubleExpenseDetailsTotalResponsibilityAmount = expenseDetails.getTotalResponsibilityAmount();
                    // read expenseDetails.benefitAmount
                    javaLangDoubleExpenseDetailsBenefitAmount = expenseDetails.getBenefitAmount();
                    // read expenseDetails.providerChargedAmount
                    javaLangDoubleExpenseDetailsProviderChargedAmount = expenseDetails.getProviderChargedAmount();
                    // read expenseDetails.allowedAmount
                    javaLangDoubleExpenseDetailsAllowedAmount = expenseDetails.getAllowedAmount();
                }
                // read ViewModelScopes.calculatedAmount(expenseDetails), also when expenseDetails is null
                DateFormatsDoubleCalculatedAmountWithPercentage = ViewModelScopes.calculatedAmount(expenseDetails);
            // read DateFormats.formatCurrency(expenseDetails.coveredAmount)
            coveredAmountDoubleDateFormatsFormatCurrencyJavaLangDoubleExpenseDetailsCoveredAmount = DateFormats.formatCurrency(javaLangDoubleExpenseDetailsCoveredAmount);
            // read DateFormats.formatCurrency(expenseDetails.outOfPocketAmount)
            outOfPocketAmountDoubleDateFormatsFormatCurrencyJavaLangDoubleExpenseDetailsOutOfPocketAmount = DateFormats.formatCurrency(javaLangDoubleExpenseDetailsOutOfPocketAmount);
            // read DateFormats.formatCurrency(expenseDetails.offsetAmount)
            offsetAmountDoubleDateFormatsFormatCurrencyJavaLangDoubleExpenseDetailsOffsetAmount = DateFormats.formatCurrency(javaLangDoubleExpenseDetailsOffsetAmount);
            // read DateFormats.formatCurrency(expenseDetails.totalResponsibilityAmount)
            totalResponsibilityAmountDoubleDateFormatsFormatCurrencyJavaLangDoubleExpenseDetailsTotalResponsibilityAmount = DateFormats.formatCurrency(javaLangDoubleExpenseDetailsTotalResponsibilityAmount);
            // read DateFormats.formatCurrency(expenseDetails.benefitAmount)
            benefitAmountDoubleDateFormatsFormatCurrencyJavaLangDoubleExpenseDetailsBenefitAmount = DateFormats.formatCurrency(javaLangDoubleExpenseDetailsBenefitAmount);
            // read DateFormats.formatCurrency(expenseDetails.providerChargedAmount)
            providerChargedAmountDoubleDateFormatsFormatCurrencyJavaLangDoubleExpenseDetailsProviderChargedAmount = DateFormats.formatCurrency(javaLangDoubleExpenseDetailsProviderChargedAmount);
            // read DateFormats.formatCurrency(expenseDetails.allowedAmount)
            allowedAmountDoubleDateFormatsFormatCurrencyJavaLangDoubleExpenseDetailsAllowedAmount = DateFormats.formatCurrency(javaLangDoubleExpenseDetailsAllowedAmount);
            // read DateFormats.formatCurrency(ViewModelScopes.calculatedAmount(expenseDetails))
            DateFormatsDoubleCalculatedAmountWithPercentageDateFormatsFormatCurrencyDateFormatsDoubleCalculatedAmountWithPercentage = DateFormats.formatCurrency(DateFormatsDoubleCalculatedAmountWithPercentage);
        }
        // 0x6 is the position bit plus the invalidate-all bit. For example, position 2 is boxed as
        // Integer 2 and filled into the account_activity_summary_index_template string; with only
        // 0x1 pending, 0x1 & 0x6 is 0, so the title keeps its last text.
        if ((dirtyFlags & 0x6L) != 0) {
            // read the summary index text for position
            javaLangStringViewStubGetResourcesGetStringRStringAccountActivitySummaryIndexTemplateJavaLangObjectNullPositionJavaLangIntegerValue = mboundView1.getResources().getString(R.string.account_activity_summary_index_template, Integer.valueOf(position));
        }
        // This uses the same mask as the block above, so the title is written only when its string
        // was just rebuilt; otherwise the empty-string default would overwrite it.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, javaLangStringViewStubGetResourcesGetStringRStringAccountActivitySummaryIndexTemplateJavaLangObjectNullPositionJavaLangIntegerValue);
        }
        // Each row gets its own formatted amount; mboundView3 shows the value from
        // ViewModelScopes.calculatedAmount rather than a single field of the expense.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView10.setValue(benefitAmountDoubleDateFormatsFormatCurrencyJavaLangDoubleExpenseDetailsBenefitAmount);
            TextViewBindingAdapter.setText(this.mboundView2, expenseDetailsServiceDescription);
            this.mboundView3.setValue(DateFormatsDoubleCalculatedAmountWithPercentageDateFormatsFormatCurrencyDateFormatsDoubleCalculatedAmountWithPercentage);
            this.mboundView4.setValue(providerChargedAmountDoubleDateFormatsFormatCurrencyJavaLangDoubleExpenseDetailsProviderChargedAmount);
            this.mboundView5.setValue(allowedAmountDoubleDateFormatsFormatCurrencyJavaLangDoubleExpenseDetailsAllowedAmount);
            this.mboundView6.setValue(coveredAmountDoubleDateFormatsFormatCurrencyJavaLangDoubleExpenseDetailsCoveredAmount);
            this.mboundView7.setValue(totalResponsibilityAmountDoubleDateFormatsFormatCurrencyJavaLangDoubleExpenseDetailsTotalResponsibilityAmount);
            this.mboundView8.setValue(outOfPocketAmountDoubleDateFormatsFormatCurrencyJavaLangDoubleExpenseDetailsOutOfPocketAmount);
            this.mboundView9.setValue(offsetAmountDoubleDateFormatsFormatCurrencyJavaLangDoubleExpenseDetailsOffsetAmount);
        }
    }
    /**
     * Every bit starts set until the constructor's n() call replaces the value with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expenseDetails
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
