/*
 * Lists search suggestions as titled rows, one per map entry given to submitResults, in the map's
 * iteration order. Each row shows the entry's value, and a click hands the adapter and the whole
 * key-value pair to a click dispatcher. Submitting results also updates the view model's loading
 * flag.
 */
package app.quanotix.search;

import kotlin.collections.MapsKt;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;


import app.databinding.SearchItemBinding;

import app.dateselect.ClickDispatcher;

import app.quanotix.QuanoTixViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class QuanoTixResultAdapter extends RecyclerView.Adapter<SearchItemViewHolder> {
    public final QuanoTixViewModel viewModel;
    public final ArrayList providers = new ArrayList();

    public QuanoTixResultAdapter(QuanoTixViewModel quanoTixViewModel) {
        Intrinsics.checkNotNullParameter(quanoTixViewModel, "quanoTixViewModel");
        this.viewModel = quanoTixViewModel;
    }

    @Override
    public final int getItemCount() {
        return this.providers.size();
    }

    @Override
    public final void onBindViewHolder(SearchItemViewHolder searchItemViewHolder, int i) {
        SearchItemViewHolder holder = searchItemViewHolder;
        ArrayList arrayList = this.providers;
        // Each pair is a map entry: the first element is the key and the second is the text shown
        // as the title.
        Pair pair = (Pair) arrayList.get(i);
        CharSequence str = (CharSequence) pair.getSecond();
        SearchItemBinding searchItemBinding = holder.binding;
        searchItemBinding.title.setText(str);
        // A new dispatcher is made on every bind, so a recycled row always reports the pair now at
        // that position.
        holder.itemView.setOnClickListener(new ClickDispatcher(this, 9, pair));
    }

    @Override
    public final SearchItemViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SearchItemBinding inflate = SearchItemBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
        return new SearchItemViewHolder(inflate);
    }

    public final void submitResults(Map<String, String> results) {
        ArrayList arrayList = this.providers;
        arrayList.clear();
        // The list is replaced in place, and an empty map clears every row.
        arrayList.addAll((Collection) MapsKt.toList(results));
        // The loading flag ends up true when no results arrived and false otherwise.
        this.viewModel.getLoading().set(arrayList.isEmpty());
        notifyDataSetChanged();
    }
}
