package app.billpay.ui;

import android.view.View;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import app.account.display.BillPayStatusLabels;

import com.zenrador.fismobile.repository.model.payment.FrequencyType;
import com.zenrador.fismobile.repository.model.payment.ViewBillPayItemStatus;
import com.tds.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class BillPayStatusViews {

    public static final void setFrequencyText(TextView textView, FrequencyType frequencyType) {
        Intrinsics.checkNotNullParameter(textView, "view");
        // Null, ALL and NONE are filter choices rather than real frequencies, so the label is
        // hidden (8 is GONE).
        if (frequencyType == null || frequencyType == FrequencyType.ALL || frequencyType == FrequencyType.NONE) {
            textView.setVisibility(View.GONE);
            return;
        }
        // Shows the view again, since a recycled view may have been hidden before.
        textView.setVisibility(View.VISIBLE);
        Context context = textView.getContext();
        // Stays on the empty string for any frequency missing from the switch below.
        int textRes = R.string.empty;
        switch (frequencyType) {
            case DAILY:
                textRes = R.string.bill_pay_payment_occurrence_daily;
                break;
            case WEEKLY:
                textRes = R.string.bill_pay_payment_occurrence_weekly;
                break;
            case BIMONTHLY:
                textRes = R.string.bill_pay_payment_occurrence_bimonthly;
                break;
            case MONTHLY:
                textRes = R.string.bill_pay_payment_occurrence_monthly;
                break;
            case QUARTERLY:
                textRes = R.string.bill_pay_payment_occurrence_quarterly;
                break;
            case YEARLY:
                textRes = R.string.bill_pay_payment_occurrence_yearly;
                break;
            case SEMIMONTHLY:
                textRes = R.string.bill_pay_payment_occurrence_semimonthly;
                break;
            case BIWEEKLY:
                textRes = R.string.bill_pay_payment_occurrence_biweekly;
                break;
            case ONCE:
                textRes = R.string.bill_pay_payment_occurrence_once;
                break;
        }
        textView.setText(context.getString(textRes));
    }

    public static final void setStatusIcon(ImageView imageView, ViewBillPayItemStatus viewBillPayItemStatus) {
        Intrinsics.checkNotNullParameter(imageView, "view");
        // A null status clears the icon rather than leaving the old one.
        Drawable drawable = null;
        if (viewBillPayItemStatus != null) {
            Context context = imageView.getContext();
            int iconRes;
            switch (viewBillPayItemStatus) {
                case SCHEDULED:
                    iconRes = R.drawable.ic_pending;
                    break;
                case FAILED:
                    iconRes = R.drawable.ic_denied;
                    break;
                default:
                    // Statuses other than SCHEDULED and FAILED throw, so new statuses need an icon
                    // added here.
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            drawable = androidx.core.content.ContextCompat.getDrawable(context, iconRes);
        }
        imageView.setImageDrawable(drawable);
    }

    public static final void setStatusStyle(TextView textView, ViewBillPayItemStatus viewBillPayItemStatus) {
        int colorRes;
        Intrinsics.checkNotNullParameter(textView, "view");
        Context context = textView.getContext();
        // A null status falls back to black text and keeps whatever text the view had.
        if (viewBillPayItemStatus != null) {
            colorRes = BillPayStatusLabels.colorFor(viewBillPayItemStatus);
        } else {
            colorRes = R.color.black;
        }
        textView.setTextColor(androidx.core.content.ContextCompat.getColor(context, colorRes));
        if (viewBillPayItemStatus != null) {
            int statusTextRes;
            switch (viewBillPayItemStatus) {
                case SCHEDULED:
                    statusTextRes = R.string.scheduled;
                    break;
                case FAILED:
                    statusTextRes = R.string.failed;
                    break;
                default:
                    // Same rule as the icon: statuses other than SCHEDULED and FAILED throw.
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            textView.setText(statusTextRes);
        }
    }
}
