/*
 * Shows one future recurring bill payment. setPayment stores it, sets bit 0x1 and calls x(); e()
 * then reads the payment's amount, status, frequency, start date and account text and writes them
 * to the row's views. Bit 0x2 is the invalidate-all bit from n(), and every update is guarded by
 * the combined mask 0x3. The status feeds three views: the title style, the status icon and the
 * tint of the divider's background.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.account.display.BillPayStatusLabels;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.billpay.ui.BillPayStatusViews;
import app.core.CurrencyBindingAdapter;
import app.format.DateFormats;
import app.util.BitmapUtils;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;
import org.threeten.bp.ZonedDateTime;
import com.zenrador.fismobile.repository.model.payment.FrequencyType;
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment;
import com.zenrador.fismobile.repository.model.payment.ViewBillPayItemStatus;
import com.tds.fismobile.R;

public final class FutureRecurringPaymentBinding extends RecurringPaymentBinding3 {

    /**
     * Only imageView4 is found by id, in slot 8; slots 1 to 7 are the bound views and slot 0 is
     * the root LinearLayout, which makes the 9 slots requested below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView4, 8);
    }
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;

    public FutureRecurringPaymentBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FutureRecurringPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 3, 2 and 1 go to the superclass's views, and the three remaining TextViews are
        // kept here as mboundView5 to mboundView7.
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (View) bindings[1]
            );
        ImageView imageView4 = (ImageView) bindings[8];
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.startLayout.setTag(null);
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.dividerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // n() sets only 0x2, which matches the 0x3 mask, so the first e() fills every view.
        n();
    }

    @Override
    public final void n() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public final void setPayment(FutureRecurringPayment Payment) {
        // The field is written before 0x1 is set, so the pass triggered by that bit reads this
        // payment.
        this.payment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.x();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void e() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setPayment call made during the
        // view updates leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZonedDateTime startDate = null;
        Double payment = null;
        ViewBillPayItemStatus status = null;
        boolean accountDescriptionJavaLangObjectNullAccountDescriptionBooleanTrueBooleanFalse = false;
        FrequencyType frequency = null;
        FutureRecurringPayment payment1 = this.payment;
        java.lang.String startDateDateFormatsShortMonthFormatterFormatStartDate = null;
        java.lang.String paymentAccountDescription = null;

        int javaLangObjectNullAccountDescriptionVISIBLE = 0;
        int javaLangObjectNullStartDateVISIBLE = 0;

        // Either bit of 0x3 causes all payment fields to be read again; this view has no partial
        // updates.
        if ((dirtyFlags & 0x3L) != 0) {
                // read payment.accountDescription, falling back to the SCC when there is no account type description
                java.lang.String acctTypeDesc = payment1.getAcctTypeDesc();
                // For example, an account type description of "  " is blank, so the SCC is passed
                // to BitmapUtils.toDisplayText instead; a non-blank description is used as it is.
                paymentAccountDescription = BitmapUtils.toDisplayText(acctTypeDesc == null || StringsKt.isBlank(acctTypeDesc) ? payment1.getScc() : payment1.getAcctTypeDesc());
                // read payment.startDate
                startDate = payment1.getStartDate();
                // read payment.payment
                payment = payment1.getTxnAmt();
                // read payment.status
                status = payment1.getViewBillPayItemStatus();
                // read payment.frequency
                frequency = payment1.getFrequencyType();

            // read (payment.accountDescription) == null
            accountDescriptionJavaLangObjectNullAccountDescriptionBooleanTrueBooleanFalse = (paymentAccountDescription) == (null);
            // read DateFormats.shortMonthFormatter.format(payment.startDate)
            startDateDateFormatsShortMonthFormatterFormatStartDate = startDate != null ? DateFormats.shortMonthFormatter.format(startDate) : null;
            if((dirtyFlags & 0x3L) != 0) {
                if(accountDescriptionJavaLangObjectNullAccountDescriptionBooleanTrueBooleanFalse) {
                        // Bit 0x8 marks a null description and 0x4 a present one, and both are set
                        // only on the local copy of the flags.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    // Likewise, 0x20 marks a missing start date and 0x10 a present one, again only
                    // in the local copy.
                    dirtyFlags |= startDate == null ? 0x20L : 0x10L;
            }
        // read null == payment.accountDescription ? View.GONE : View.VISIBLE
        javaLangObjectNullAccountDescriptionVISIBLE = accountDescriptionJavaLangObjectNullAccountDescriptionBooleanTrueBooleanFalse ? View.GONE : View.VISIBLE;
        // read null == payment.startDate ? View.GONE : View.VISIBLE
        javaLangObjectNullStartDateVISIBLE = (startDate) == (null) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CurrencyBindingAdapter.setAmount(this.startLayout, payment);
            BillPayStatusViews.setStatusStyle(this.titleText, status);
            BillPayStatusViews.setFrequencyText(this.mboundView5, frequency);
            TextViewBindingAdapter.setText(this.mboundView6, startDateDateFormatsShortMonthFormatterFormatStartDate);
            // A null start date gives a null text and GONE, so the empty date view takes no space;
            // a present date is formatted by shortMonthFormatter and shown.
            this.mboundView6.setVisibility(javaLangObjectNullStartDateVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView7, paymentAccountDescription);
            // The account text view is hidden the same way whenever toDisplayText returned null.
            this.mboundView7.setVisibility(javaLangObjectNullAccountDescriptionVISIBLE);
            BillPayStatusViews.setStatusIcon(this.iconView, status);
            // tint the divider's background with the status color
            View view = this.dividerView;
            Drawable background = view.getBackground();
            GradientDrawable drawable;
            // Only a GradientDrawable background is recolored; any other background, or none at
            // all, leaves the divider untouched.
            if (background instanceof GradientDrawable) {
                drawable = (GradientDrawable) background;
            } else {
                drawable = null;
            }
            if (drawable != null) {
                Context context = view.getContext();
                // A null status falls back to the transparent color, so the divider then shows no
                // status color.
                int colorRes = status != null ? BillPayStatusLabels.colorFor(status) : R.color.transparent;
                drawable.setColor(ContextCompat.getColor(context, colorRes));
            }
        }
    }
    /**
     * Every bit starts set until the constructor's n() call replaces the value with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payment
        flag 1 (0x2L): null
    flag mapping end*/
}
