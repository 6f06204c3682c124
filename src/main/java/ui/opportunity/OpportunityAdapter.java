/*
 * Shows a list of Opportunity cards. Each row is inflated from the opportunity item layout through
 * data binding. The holder gets the notification center view model and a context, and each bind
 * passes the adapter's corner radius along with the item. The list starts empty and is read by
 * position.
 */
package ui.opportunity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import app.databinding.OpportunityItemBinding3;
import com.tds.fismobile.R;
import app.notificationcenter.NotificationCenterViewModel;

import com.zenrador.fismobile.repository.model.opportunity.Opportunity;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class OpportunityAdapter extends RecyclerView.Adapter<OpportunityViewHolder> {

  public final Context context;
  /**
   * Not used here directly; handed to every created holder.
   */
  public final NotificationCenterViewModel opportunityViewModel;
  public final int cornerRadius;
  /**
   * Reassigning this does not refresh the list on its own, since this class only reads it in
   * getItemCount and onBindViewHolder.
   */
  public List<Opportunity> opportunities;

  public OpportunityAdapter(NotificationCenterViewModel opportunityViewModel, int cornerRadius, Context context) {
    Intrinsics.checkNotNullParameter(opportunityViewModel, "opportunityViewModel");
    this.opportunityViewModel = opportunityViewModel;
    this.cornerRadius = cornerRadius;
    this.context = context;
    this.opportunities = EmptyList.INSTANCE;
  }

  @Override
  public int getItemCount() {
    return opportunities.size();
  }

  @Override
  public void onBindViewHolder(OpportunityViewHolder holder, int position) {
    // The same cornerRadius goes to every row, so all cards share one radius.
    holder.bind(opportunities.get(position), cornerRadius);
  }

  @Override
  public OpportunityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // attachToRoot is false because the RecyclerView attaches the row itself.
    OpportunityItemBinding3 view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_opportunity_item, parent, false);
    Intrinsics.checkNotNullExpressionValue(view, "inflate(\n            Lay…, parent, false\n        )");
    return new OpportunityViewHolder(view, opportunityViewModel, context);
  }
}
