package app.billpay.ui;

import java.util.ArrayList;
import java.util.List;

import filterdialog.DatePickerGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Replaces the adapter's filter groups when invoked; the list is stored as given.
 */
public final class SetGroupsAction extends Lambda implements Function0 {

    public final BillPayAdapter adapter;
    public final List<DatePickerGroup> groups;

    public SetGroupsAction(BillPayAdapter billPayAdapter, ArrayList groups) {
        super(0);
        this.adapter = billPayAdapter;
        this.groups = groups;
    }

    @Override
    public final Object invoke() {
        // Only assigns the groups; reloading the list is left to the caller.
        this.adapter.groups = this.groups;
        return Unit.INSTANCE;
    }
}
