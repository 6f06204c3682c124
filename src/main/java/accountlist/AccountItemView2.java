/*
 * Builds the concrete account row by inflating the simple item layout with data binding directly
 * into this view. It exposes the layout's child views through the getters AccountItemBase needs.
 * All view fields are final and assigned once in the constructor, after the base constructor has
 * run, so the base class must not use the getters during construction. The binding field names
 * differ from the roles they fill, so a layout change means checking the mapping below.
 */
package accountlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.OutlineProgressLayoutBinding;

import com.zenrador.fismobile.view.OutlineProgressBar;
import com.tds.fismobile.R;

public final class AccountItemView2 extends AccountItemBase {
    /**
     * Exposed through getBinding so callers can reach views of the inflated layout beyond the nine
     * mapped ones.
     */
    public final OutlineProgressLayoutBinding binding;
    public final TextView accountItemName;
    public final TextView infoRowExtra;
    public final TextView endInfoRow0;
    public final TextView startInfoRow0;
    public final TextView currentBalance;
    public final TextView accountPlanDates;
    public final OutlineProgressBar balanceProgress;
    public final LinearLayout accountLayout;
    public final TextView accountProductPartnerStatus;

    @Override
    public TextView getCurrentBalance() {
        return this.currentBalance;
    }

    @Override
    public TextView getStartInfoRow0() {
        return this.startInfoRow0;
    }

    @Override
    public TextView getEndInfoRow0() {
        return this.endInfoRow0;
    }

    @Override
    public TextView getInfoRowExtra() {
        return this.infoRowExtra;
    }

    @Override
    public TextView getAccountItemName() {
        return this.accountItemName;
    }

    @Override
    public TextView getAccountPlanDates() {
        return this.accountPlanDates;
    }

    @Override
    public TextView getAccountProductPartnerStatus() {
        return this.accountProductPartnerStatus;
    }

    @Override
    public OutlineProgressBar getBalanceProgress() {
        return this.balanceProgress;
    }

    @Override
    public LinearLayout getAccountLayout() {
        // Narrows the return type to LinearLayout, the type of the bound content layout.
        return this.accountLayout;
    }

    public final OutlineProgressLayoutBinding getBinding() {
        return this.binding;
    }

    public AccountItemView2(Context context) {
        super(context, null, 0, 0);
        LayoutInflater from = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated layout becomes a child of this view; the cast
        // assumes the layout's generated binding is an OutlineProgressLayoutBinding.
        OutlineProgressLayoutBinding outlineProgressLayoutBinding = (OutlineProgressLayoutBinding) DataBindingUtil.inflate(from, R.layout.account_list_simple_item, this, true);
        // Each checkNotNullExpressionValue throws if the binding holds null; its message string
        // names the base-class role rather than the binding field.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(outlineProgressLayoutBinding, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = outlineProgressLayoutBinding;
        // Role mapping: titleText is the account name, labelText the extra info row, valueText the
        // end info row and hintText the start info row. footerText is the current balance,
        // subtitleText the plan dates, progressBar the balance bar, contentLayout the clickable
        // account layout and amountText the partner status.
        TextView textView = outlineProgressLayoutBinding.titleText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding.accountItemName");
        this.accountItemName = textView;
        TextView textView2 = outlineProgressLayoutBinding.labelText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "binding.infoRowExtra");
        this.infoRowExtra = textView2;
        TextView textView3 = outlineProgressLayoutBinding.valueText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView3, "binding.endInfoRow0");
        this.endInfoRow0 = textView3;
        TextView textView4 = outlineProgressLayoutBinding.hintText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView4, "binding.startInfoRow0");
        this.startInfoRow0 = textView4;
        TextView textView5 = outlineProgressLayoutBinding.footerText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView5, "binding.currentBalance");
        this.currentBalance = textView5;
        TextView textView6 = outlineProgressLayoutBinding.subtitleText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView6, "binding.accountPlanDates");
        this.accountPlanDates = textView6;
        OutlineProgressBar outlineProgressBar = outlineProgressLayoutBinding.progressBar;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(outlineProgressBar, "binding.balanceProgress");
        this.balanceProgress = outlineProgressBar;
        LinearLayout linearLayout = outlineProgressLayoutBinding.contentLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.accountLayout");
        this.accountLayout = linearLayout;
        TextView textView7 = outlineProgressLayoutBinding.amountText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView7, "binding.accountProductPartnerStatus");
        this.accountProductPartnerStatus = textView7;
    }
}
