/*
 * A summary section LinearLayout that inflates its data-bound layout into itself and keeps that
 * binding. It also sets a ViewClickDispatcher, built with the code 27 and this view, as the click
 * listener on the binding's startLayout. It carries a public expanded flag that starts as true.
 */
package app.receipt2;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.databinding.ExpenseDetailsBinding;
import app.repayment.ViewClickDispatcher;

import com.tds.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class SummarySectionView extends LinearLayout {

    public static final int INITIAL_STATE = 0;
    public final ExpenseDetailsBinding binding;
    public boolean expanded = true;

    public SummarySectionView(Context context) {
        // No default style is applied, because both the style attribute and the style resource
        // arguments are 0.
        super(context, null, 0, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        int dirtyIndex = ExpenseDetailsBinding.dirtyIndex;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // attachToParent is true, so the layout's views become children of this view; the cast
        // requires the generated binding to be an ExpenseDetailsBinding.
        ExpenseDetailsBinding registerReceiptsBinding = (ExpenseDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.view_summary_section, this, true);
        Intrinsics.checkNotNullExpressionValue(registerReceiptsBinding, "inflate(\n        LayoutI\u2026ontext), this, true\n    )");

        ExpenseDetailsBinding sectionBinding = registerReceiptsBinding;
        this.binding = sectionBinding;
        // One listener is created per view, and it holds a reference to this view.
        ViewClickDispatcher listener = new ViewClickDispatcher(27, SummarySectionView.this);
        sectionBinding.startLayout.setOnClickListener(listener);
    }
}
