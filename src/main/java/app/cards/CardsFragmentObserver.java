/*
 * One Observer class serves two CardsFragment streams, and kind selects which one. Kind 0 receives
 * the full row list: it swaps the list into the CardsAdapter, dispatches a DiffUtil result, and
 * then toggles between the list and its empty-text view. Any other kind receives a single row and
 * navigates to the lost/stolen report destination with that row in the arguments bundle.
 */
package app.cards;

import android.view.View;
import android.widget.TextView;

import accountactivity2.AccountActivityDiffCallback;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.viewmodel.AccountActivityListRow;
import app.databinding.TitledRecyclerBinding;
import app.forms.UiExtensionsKt;

import com.zenrador.fismobile.fragment.cards.CardsFragment;
import com.tds.fismobile.R;

import app.util2.DialogUtils;
import java.util.List;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class CardsFragmentObserver implements Observer {
    /**
     * 0 selects list updates; every other value selects navigation.
     */
    public final int kind;
    public final CardsFragment fragment;

    public CardsFragmentObserver(CardsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        CardsFragment fragment = this.fragment;

        switch (kind) {
            case 0: {
                List<AccountActivityListRow> viewModels = (List) obj;
                int defaultTab = CardsFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                Object adapter;
                TitledRecyclerBinding binding = fragment.binding;
                // If the binding or its adapter is missing, adapter stays null and the update is
                // dropped, so the adapter keeps its old list.
                if (binding != null) {
                    RecyclerView recyclerView = binding.cardsList;
                    adapter = recyclerView != null ? recyclerView.getAdapter() : null;
                } else {
                    adapter = null;
                }

                if (adapter instanceof CardsAdapter) {
                    CardsAdapter cardsAdapter = (CardsAdapter) adapter;
                    Intrinsics.checkNotNullExpressionValue(
                            viewModels,
                            "viewModels");

                    cardsAdapter.getClass();

                    // The old list is captured before the swap so DiffUtil compares old against
                    // new. The field must be changed before dispatchUpdatesTo, because
                    // RecyclerView reads cardItems when it handles the resulting notifications.
                    List<AccountActivityListRow> oldItems = cardsAdapter.cardItems;
                    cardsAdapter.cardItems = viewModels;
                    final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                            new AccountActivityDiffCallback(
                                    oldItems,
                                    viewModels,
                                    1));
                    diffResult.dispatchUpdatesTo(cardsAdapter);

                    boolean empty = viewModels.isEmpty();

                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    RecyclerView listView = binding.cardsList;
                    Intrinsics.checkNotNullExpressionValue(
                            listView,
                            "binding!!.cardsList");

                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    TextView emptyView = binding.cardsEmptyText;
                    Intrinsics.checkNotNullExpressionValue(
                            emptyView,
                            "binding!!.cardsEmptyText");

                    // Example: an empty list shows cardsEmptyText and hides cardsList; a non-empty
                    // list does the reverse.
                    Pair pair = empty ? new Pair<>(emptyView, listView) : new Pair<>(listView, emptyView);
                    View shownView = (View) pair.getFirst();
                    View hiddenView = (View) pair.getSecond();
                    UiExtensionsKt.show(shownView);
                    UiExtensionsKt.hide(hiddenView);
                }
                return;
            }
            default: {
                int defaultTab = CardsFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // The row class's fully qualified name is the bundle key, so the destination must
                // read the row under that same key.
                String name = AccountActivityListRow.class.getName();

                AccountActivityListRow item = (AccountActivityListRow) obj;
                Pair[] pairs = new Pair[1];
                pairs[0] = new Pair<>(name, item);
                // Navigation goes through navigateIfNotCurrent with the
                // report_lost_stolen_fragment id and the one-entry bundle built from the row.
                UiExtensionsKt.navigateIfNotCurrent(
                        fragment,
                        R.id.report_lost_stolen_fragment,
                        DialogUtils.toBundle(pairs));
                return;
            }
        }
    }
}
