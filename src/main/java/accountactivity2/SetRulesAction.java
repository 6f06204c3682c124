/*
 * Deferred setter: invoking it replaces the adapter's sections, which AttachmentRulePredicate
 * reads to filter items.
 */
package accountactivity2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import filterdialog.DatePickerGroup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetRulesAction extends Lambda implements Function0 {
    public final AccountActivityAdapter viewModel;

    public final List<DatePickerGroup> rules;

    public SetRulesAction(
            AccountActivityAdapter viewModel,
            ArrayList<DatePickerGroup> rules) {
        super(0);
        this.viewModel = viewModel;
        // The ArrayList reference is kept as is, and each invoke assigns that same list again.
        this.rules = rules;
    }

    @Override
    public final Object invoke() {
        viewModel.sections = this.rules;
        return Unit.INSTANCE;
    }
}
