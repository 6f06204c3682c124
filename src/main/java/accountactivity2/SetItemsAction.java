/*
 * Deferred setter: invoking it stores the list given at construction in the adapter's items field.
 */
package accountactivity2;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetItemsAction extends Lambda implements Function0 {
    public final AccountActivityAdapter viewModel;

    public final List<AccountActivityItem> items;

    public SetItemsAction(
            AccountActivityAdapter viewModel,
            List<AccountActivityItem> aai) {
        super(0);
        this.viewModel = viewModel;
        // Keeps the caller's list reference, so later changes to that list are visible once it is
        // assigned.
        this.items = aai;
    }

    @Override
    public final Object invoke() {
        viewModel.items = items;
        return Unit.INSTANCE;
    }
}
