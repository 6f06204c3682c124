package accountactivity2;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Predicate for checking if the adapter's pending action is available for an item.
 */
public final class ActionAvailabilityPredicate extends Lambda<Boolean> implements Function1<Object, Boolean> {
    /** The adapter. */
    public final AccountActivityAdapter viewModel;

    /**
     * Generates a predicate for checking if the pending action is enabled for each {@link
     * AccountActivityItem}.
     * @param viewModel adapter
     */
    public ActionAvailabilityPredicate(AccountActivityAdapter viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Boolean invoke(Object obj) {
        AccountActivityItem aai = (AccountActivityItem) obj;

        boolean available = true;
        // With no pending action every item counts as available.
        AccountActivityAction pendingAction = viewModel.pendingAction;
        if (pendingAction != null) {
            // Actions not listed here, such as FILTER_ACTIVITY, leave items available.
            switch (pendingAction) {
                case ADD_RECEIPT:
                    available = aai.getAttachReceiptAvailable();
                    break;

                case MARK_AS_PAID:
                    available = aai.isMarkAsPaidAvailable();
                    break;

                case PAY_CLAIM:
                    // Requires the adapter to be in selectable mode as well as the item to allow
                    // it.
                    available = viewModel.selectable && aai.getCanBeReimbursedWithClaim();
                    break;

                default:
                    break;
            }
        }
        return available;
    }
}
