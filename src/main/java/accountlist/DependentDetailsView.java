/*
 * Shows one dependent's details in a panel whose body, detailsContainer, opens and closes with a
 * checkbox. The constructor inflates the layout into this view, looks up each child by id and
 * decorates the body. It wires the checkbox to this view's onCheckedChanged and the indicator
 * container's clicks to an OnClickDispatcher holding this view. A user toggle changes the body's
 * visibility and reports the new state to the optional ExpandListener; setExpanded sets the same
 * state without reporting it.
 */
package accountlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import accountlist.ItemDecorator;
import accountlist.ItemDecoratorImpl;

import app.repayment.OnClickDispatcher;

import com.zenrador.fismobile.view.common.DetailsRow;
import com.tds.fismobile.R;

public final class DependentDetailsView extends LinearLayout implements CompoundButton.OnCheckedChangeListener {
    public final CheckBox expandCheckbox;
    public final ConstraintLayout detailsContainer;
    /**
     * Optional; when null, toggles still show or hide the body but no one is told.
     */
    public ExpandListener onExpandListener;
    public final TextView dependentName;
    public final TextView statusName;
    public final TextView status;
    public final DetailsRow individualDeductable;
    public final DetailsRow payments;
    public final DetailsRow additionalDeposit;
    public final DetailsRow remainingDeductable;
    public final DetailsRow balanceDue;

    /**
     * Receives true when a checkbox change opened the body and false when it closed it.
     */
    public interface ExpandListener {
        void onExpandChanged(boolean b);
    }

    public final void setOnExpandListener(ExpandListener expandListener) {
        this.onExpandListener = expandListener;
    }

    public final ExpandListener getOnExpandListener() {
        return this.onExpandListener;
    }

    public DependentDetailsView(Context context) {
        super(context, null, 0);
        ItemDecorator itemDecorator = new ItemDecoratorImpl();
        // LayoutInflater.inflate with a non-null parent and no attachToRoot argument attaches the
        // layout to this view, so the findViewById calls below search it.
        LayoutInflater.from(context).inflate(R.layout.dependent_full_details, this);
        // Each null check throws if an id is missing, and each cast throws ClassCastException if
        // the layout uses a different view type for that id.
        View findViewById = findViewById(R.id.dependentDetailParentContainer);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.dependentDetailParentContainer)");
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById;
        View findViewById2 = findViewById(R.id.open_closed_indicator);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.open_closed_indicator)");
        this.expandCheckbox = (CheckBox) findViewById2;
        View findViewById3 = findViewById(R.id.depDetailsContainer);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.depDetailsContainer)");
        this.detailsContainer = (ConstraintLayout) findViewById3;
        View findViewById4 = findViewById(R.id.open_closed_indicator_container);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.open_closed_indicator_container)");
        ViewGroup viewGroup = (ViewGroup) findViewById4;
        View findViewById5 = findViewById(R.id.dependent_name);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.dependent_name)");
        this.dependentName = (TextView) findViewById5;
        View findViewById6 = findViewById(R.id.status_name);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.status_name)");
        this.statusName = (TextView) findViewById6;
        View findViewById7 = findViewById(R.id.status);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.status)");
        this.status = (TextView) findViewById7;
        View findViewById8 = findViewById(R.id.indivitual_deductable);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(R.id.indivitual_deductable)");
        this.individualDeductable = (DetailsRow) findViewById8;
        View findViewById9 = findViewById(R.id.payments);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(R.id.payments)");
        this.payments = (DetailsRow) findViewById9;
        View findViewById10 = findViewById(R.id.additionalDeposit);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(R.id.additionalDeposit)");
        this.additionalDeposit = (DetailsRow) findViewById10;
        View findViewById11 = findViewById(R.id.remaining_deductable);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(R.id.remaining_deductable)");
        this.remainingDeductable = (DetailsRow) findViewById11;
        View findViewById12 = findViewById(R.id.balance_due);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(R.id.balance_due)");
        this.balanceDue = (DetailsRow) findViewById12;
        // Decoration is applied once, after every child is found; the body keeps the visibility
        // the layout declares until setExpanded or a toggle changes it.
        itemDecorator.decorate(this.detailsContainer);
        // This view is the checkbox's change listener, which is why setExpanded can detach it and
        // reattach it.
        this.expandCheckbox.setOnCheckedChangeListener(this);
        viewGroup.setOnClickListener(new OnClickDispatcher(25, this));
    }

    /**
     * Puts the body and checkbox into the given state without calling onExpandListener, so a
     * caller that restores state is not notified of its own change.
     */
    public final void setExpanded(boolean z) {
        // 0 and 8 are View.VISIBLE and View.GONE.
        int visibility = z ? 0 : 8;
        this.detailsContainer.setVisibility(visibility);
        // Detaching first stops setChecked from running onCheckedChanged; reattaching afterwards
        // keeps later user taps working.
        this.expandCheckbox.setOnCheckedChangeListener(null);
        this.expandCheckbox.setChecked(z);
        this.expandCheckbox.setOnCheckedChangeListener(this);
    }

    @Override 
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The body's visibility changes before the listener runs, so the listener already sees the
        // new state.
        if (z) {
            this.detailsContainer.setVisibility(View.VISIBLE);
            ExpandListener expandListener = this.onExpandListener;
            if (expandListener == null) {
                return;
            }
            expandListener.onExpandChanged(true);
            return;
        }
        this.detailsContainer.setVisibility(View.GONE);
        ExpandListener expandListener2 = this.onExpandListener;
        if (expandListener2 == null) {
            return;
        }
        expandListener2.onExpandChanged(false);
    }
}
