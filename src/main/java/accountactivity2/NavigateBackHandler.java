package accountactivity2;

import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;

import androidx.navigation.NavOptions;
import app.forms.UiExtensionsKt;

import kotlin.Unit;

import com.tds.fismobile.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Configures the navigation options to pop the back stack up to the account activity screen
 * that belongs to the current graph.
 */
public final class NavigateBackHandler extends Lambda implements Function1 {
    /** fragment requesting navigation. */
    public final AccountActivityDetailsFragment fragment;

    /**
     * Creates a handler for the given fragment.
     * @param accountActivityDetailsFragment fragment to navigate
     */
    public NavigateBackHandler(
            AccountActivityDetailsFragment accountActivityDetailsFragment) {
        super(1);
        this.fragment = accountActivityDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        NavOptions.Builder builder = (NavOptions.Builder) obj;

        Integer currentDestinationId = UiExtensionsKt.getCurrentDestinationId(fragment);
        // Inside the list graph, pops back to the list screen, keeping it.
        if (currentDestinationId != null && currentDestinationId.intValue() == R.id.account_activity_graph) {
            builder.setPopUpTo(R.id.account_activity_fragment, false);
        } else if (currentDestinationId != null && currentDestinationId.intValue() == R.id.account_activity_details_graph) {
            builder.setPopUpTo(R.id.account_activity_details_graph, false);
        }
        return Unit.INSTANCE;
    }
}
