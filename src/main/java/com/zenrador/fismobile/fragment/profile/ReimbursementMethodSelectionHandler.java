/*
 * Applies one fixed reimbursement-method choice to the fragment whenever it is invoked. The choice
 * is captured at construction, and the numeric argument does not affect the result.
 */
package com.zenrador.fismobile.fragment.profile;

import com.zenrador.fismobile.view.GridSelectableView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReimbursementMethodSelectionHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ReimbursementMethodFragment fragment;
    public final GridSelectableView.SelectableValue selectedValue;

    public ReimbursementMethodSelectionHandler(ReimbursementMethodFragment reimbursementMethodFragment, GridSelectableView.SelectableValue selectableValue) {
        super(1);
        this.fragment = reimbursementMethodFragment;
        this.selectedValue = selectableValue;
    }

    @Override
    public final Unit invoke(Object obj) {
        ((Number) obj).intValue();
        ReimbursementMethodFragment.onMethodSelected(this.fragment, this.selectedValue);
        return Unit.INSTANCE;
    }
}
