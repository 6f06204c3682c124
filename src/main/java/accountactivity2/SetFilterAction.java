package accountactivity2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the pending action.
 *
 */
public final class SetFilterAction extends Lambda implements Function0 {
    /** adapter whose pending action is set */
    public final AccountActivityAdapter viewModel;

    /** action to set on the adapter. */
    public final AccountActivityAction newFilter;

    /**
     * Creates an action.
     * @param viewModel adapter whose pending action is set
     * @param newFilter action to set
     */
    public SetFilterAction(
            AccountActivityAdapter viewModel,
            AccountActivityAction newFilter) {
        super(0);
        this.viewModel = viewModel;
        this.newFilter = newFilter;
    }

    @Override
    public final Object invoke() {
        // Null clears the pending action, making every item available to the availability check.
        viewModel.pendingAction = this.newFilter;
        return Unit.INSTANCE;
    }
}
