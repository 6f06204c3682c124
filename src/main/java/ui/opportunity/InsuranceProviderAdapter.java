/*
 * Shows insurance provider search results as a list of titled rows. updateItems replaces the whole
 * list from a map, with each entry becoming a (title, value) pair. It also sets the view model's
 * loadingState and redraws every row. Each bound row gets a click listener built with the pair,
 * this adapter and the holder.
 */
package ui.opportunity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SearchItemBinding;
import app.insurance.search.InsuranceSearchViewModel;
import app.ui.actions.ClickDispatchListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class InsuranceProviderAdapter extends RecyclerView.Adapter<InsuranceProviderViewHolder> {

  /**
   * Receives the emptiness flag on every updateItems call.
   */
  public final InsuranceSearchViewModel insuranceProviderViewModel;

  public InsuranceProviderAdapter(InsuranceSearchViewModel insuranceProviderViewModel) {
    Intrinsics.checkNotNullParameter(insuranceProviderViewModel, "insuranceProviderViewModel");
    this.insuranceProviderViewModel = insuranceProviderViewModel;
    this.items = new ArrayList<>();
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * Kept in the map's iteration order; getItemCount and onBindViewHolder read it by position.
   */
  public final ArrayList<Pair<String, Object>> items;

  @Override
  public void onBindViewHolder(InsuranceProviderViewHolder holder, int position) {
    var item = items.get(position);
    holder.binding.title.setText(item.getFirst());
    // The listener is replaced on each bind, so a recycled row never keeps the previous item's
    // click target.
    holder.itemView.setOnClickListener(new ClickDispatchListener(4, item, this, holder));
  }

  @Override
  public InsuranceProviderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // The parent is cast to RecyclerView, so this adapter must only be attached to one.
    var view = SearchItemBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
    Intrinsics.checkNotNullExpressionValue(view, "inflate(\n               …      false\n            )");
    return new InsuranceProviderViewHolder(view);
  }

  public final void updateItems(java.util.Map<String, Object> data) {
    items.clear();
    items.addAll(MapsKt.toList(data));
    // An empty map sets loadingState to true, and any non-empty map sets it to false.
    insuranceProviderViewModel.loadingState.set(items.isEmpty());
    // The whole list is replaced, so every row is refreshed rather than reporting individual
    // changes.
    notifyDataSetChanged();
  }
}
