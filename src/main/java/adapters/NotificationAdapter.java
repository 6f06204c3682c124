/*
 * Shows a mixed list of opportunities and communication messages in one RecyclerView.
 * getItemViewType maps each item's class to a code, onCreateViewHolder turns that code into a
 * matching inflated binding and holder, and onBindViewHolder picks its fill-in path by holder
 * class. The three must agree: an opportunity uses code 0 and OpportunityViewHolder, and a
 * communication item uses messageViewType and MessageViewHolder2. The view model is handed only to
 * opportunity holders and the listener only to message holders.
 */
package adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.EmptyList;

import com.zenrador.fismobile.repository.model.communications.CommunicationItem;
import com.zenrador.fismobile.repository.model.opportunity.Opportunity;
import com.tds.fismobile.R;

import java.util.List;

import app.account.ClickListener;
import app.account.display.CommunicationItemExtensionsKt;
import app.databinding.IconTextBinding;
import app.databinding.OpportunityItemBinding3;
import app.notificationcenter.NotificationCenterViewModel;
import app.notifications.BaseViewHolder;
import app.notifications.CommunicationItemListener;
import app.notifications.MessageViewHolder2;
import app.notifications.NotificationViewHolder;
import ui.opportunity.OpportunityViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Holds both item kinds in display order and starts empty. Replacing it is a plain field
     * write, so the RecyclerView only sees a new list after a notify call.
     */
    public List<? extends Object> items = EmptyList.INSTANCE;
    /**
     * Code for communication items. Opportunities use the literal 0, so the two values must stay
     * distinct for onCreateViewHolder to pick the right holder.
     */
    public final int messageViewType = 1;
    public final NotificationCenterViewModel viewModel;
    public final CommunicationItemListener parentFragment;

    public NotificationAdapter(Context context, NotificationCenterViewModel notificationCenterViewModel, CommunicationItemListener communicationItemListener) {
        // Both dependencies are checked up front, so a null throws at construction rather than
        // later when a holder is created. The context is not checked.
        Intrinsics.checkNotNullParameter(notificationCenterViewModel, "notificationCenterViewModel");
        Intrinsics.checkNotNullParameter(communicationItemListener, "parentFragment");
        this.context = context;
        this.viewModel = notificationCenterViewModel;
        this.parentFragment = communicationItemListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        int viewType;
        Object item = this.items.get(position);
        // Example: a list of [Opportunity, CommunicationItem] yields types 0 then 1. Any other
        // object class throws, so items may hold only these two kinds.
        if (item instanceof Opportunity) {
            viewType = 0;
        } else {
            if (!(item instanceof CommunicationItem)) {
                throw new IllegalArgumentException("unknown view type");
            }
            viewType = this.messageViewType;
        }
        return viewType;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The holder's class decides how the item at this position is cast. This relies on
        // getItemViewType and onCreateViewHolder having paired each holder with the matching item
        // kind; otherwise the cast throws ClassCastException.
        if (viewHolder instanceof MessageViewHolder2) {
            NotificationViewHolder messageViewHolder = (MessageViewHolder2) viewHolder;
            CommunicationItem communicationItem = (CommunicationItem) this.items.get(position);
            Intrinsics.checkNotNullParameter(communicationItem, "message");
            IconTextBinding iconTextBinding = (IconTextBinding) messageViewHolder.binding;
            // The subject goes in the subtitle and the formatted insert date in the title.
            iconTextBinding.subtitleText.setText(communicationItem.getSubject());
            iconTextBinding.titleText.setText(CommunicationItemExtensionsKt.formatInsertDate(communicationItem));
            // Both branches are needed because holders are recycled, and a row that showed a read
            // message can be reused for an unread one.
            if (CommunicationItemExtensionsKt.isRead(communicationItem)) {
                messageViewHolder.markAsRead();
            } else {
                messageViewHolder.markAsUnread();
            }
            // The listener is reattached on every bind so a recycled row acts on its current item,
            // not the one it showed before.
            iconTextBinding.rootLayout.setOnClickListener(new ClickListener(messageViewHolder, 18, communicationItem));
            return;
        }
        // A holder of any other class is left unbound.
        if (viewHolder instanceof OpportunityViewHolder) {
            ((OpportunityViewHolder) viewHolder).bind((Opportunity) this.items.get(position), 0);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        BaseViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Context context = this.context;
        // Opportunity rows inflate with the parent's context, while message rows below inflate
        // with the adapter's own context.
        if (viewType == 0) {
            LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
            int opportunityBindingCode = OpportunityItemBinding3.NO_ID;
            DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
            // attachToRoot is false because RecyclerView adds the row view itself. The parent is
            // passed only so layout parameters are resolved.
            OpportunityItemBinding3 opportunityItemBinding = (OpportunityItemBinding3) DataBindingUtil.inflate(inflater, R.layout.view_opportunity_item, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(opportunityItemBinding, "inflate(\n               …rent, false\n            )");
            viewHolder = new OpportunityViewHolder(opportunityItemBinding, this.viewModel, context);
        } else {
            // Any code other than 0 or messageViewType throws, matching the rejection in
            // getItemViewType.
            if (viewType != this.messageViewType) {
                throw new IllegalArgumentException("unknown view type");
            }
            LayoutInflater messageInflater = LayoutInflater.from(context);
            int messageBindingCode = IconTextBinding.INCLUDE_ID;
            DataBinderMapperImpl messageMapper = DataBindingUtil.sMapper;
            IconTextBinding iconTextBinding = (IconTextBinding) DataBindingUtil.inflate(messageInflater, R.layout.simple_message_item, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(iconTextBinding, "inflate(\n               …      false\n            )");
            viewHolder = new MessageViewHolder2(context, iconTextBinding, this.parentFragment);
        }
        return viewHolder;
    }
}
