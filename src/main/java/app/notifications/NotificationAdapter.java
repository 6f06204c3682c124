package app.notifications;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.account.ClickListener;
import app.dateselect.ClickDispatcher;
import app.analytics.AnalyticsEvents;
import app.analytics.TimedEvent;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.daimajia.swipe.SwipeLayout;
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment;
import com.zenrador.fismobile.repository.model.communications.CommunicationItem;
import com.zenrador.fismobile.repository.model.opportunity.Opportunity;
import com.zenrador.fismobile.repository.model.opportunity.OpportunityType;
import com.tds.fismobile.R;

import app.databinding.NotificationsBinding;
import app.databinding.OpportunityItemBinding;
import app.databinding.SwipeItemBinding;
import app.account.display.CommunicationItemExtensionsKt;
import kotlin.NoWhenBranchMatchedException;
import app.forms.UiExtensionsKt;
import app.format.DateUtils;
import app.notificationcenter.NotificationCenterViewModel;

import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import sorting.ComparatorLambda;
import theme.ThemeColors;
import org.threeten.bp.LocalDateTime;

public final class NotificationAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final NotificationCenterFragment parentFragment;

    public final LinkedHashMap positions;

    public List<CommunicationItem> communications;
    public List<Opportunity> opportunities;

    public NotificationAdapter.FilterType filter;

    public List items;

    public NotificationAdapter(Context context,
                               NotificationCenterFragment parentFragment)
    {
        Intrinsics.checkNotNullParameter(parentFragment, "parentFragment");
        this.context = context;
        this.parentFragment = parentFragment;

        this.filter = FilterType.ALL;

        EmptyList empty = EmptyList.INSTANCE;
        this.communications = empty;
        this.opportunities = empty;
        this.items = empty;

        this.positions = new LinkedHashMap();
    }

    public final void applyFilter() {

        List comparedCollection;

        switch (this.filter) {
            case MESSAGES:
                Iterable communicationItems = (Iterable)this.communications;
                Comparator communicationComparator = new NotificationAdapter.CommunicationComparator<>();
                comparedCollection = CollectionsKt.sortedWith(communicationItems, communicationComparator);
                break;
            case OPPORTUNITIES:
                Iterable opportunityItems = (Iterable)this.opportunities;
                Comparator opportunityComparator = new NotificationAdapter.OpportunityComparator<>();
                comparedCollection = CollectionsKt.sortedWith(opportunityItems, opportunityComparator);
                break;
            case ALL:
                Collection<Opportunity> opportunityCollection = (Collection)this.opportunities;
                comparedCollection = CollectionsKt.sortedWith(
                                                    CollectionsKt.plus(
                                                            (Iterable)this.communications,
                                                            opportunityCollection),
                                                    new ComparatorLambda(1, this));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        this.items = comparedCollection;

        this.notifyDataSetChanged();

        int size = this.items.size();
        View notificationList = null;
        NotificationCenterFragment fragment = parentFragment;

        if (size == 0) {
            NotificationsBinding binding = fragment.binding;
            View titleText;
            if (binding != null) {
                titleText = binding.titleText;
            } else {
                titleText = null;
            }
            if (titleText != null) {
                titleText.setVisibility(View.VISIBLE);
            }
            NotificationsBinding currentBinding = fragment.binding;
            if (currentBinding != null) {
                notificationList = currentBinding.notificationList;
            }
            if (notificationList != null) {
                notificationList.setVisibility(View.GONE);
            }
        } else {
            NotificationsBinding binding = fragment.binding;
            View titleText;
            if (binding != null) {
                titleText = binding.titleText;
            } else {
                titleText = null;
            }
            if (titleText != null) {
                titleText.setVisibility(View.GONE);
            }
            NotificationsBinding currentBinding = fragment.binding;
            if (currentBinding != null) {
                notificationList = currentBinding.notificationList;
            }
            if (notificationList != null) {
                notificationList.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        Object item = this.items.get(position);
        ViewType type;
        if (item instanceof CommunicationItem) {
            type = ViewType.COMMUNICATION;
        } else {
            if (!(item instanceof Opportunity)) {
                throw new IllegalArgumentException("Unknown item view type");
            }

            type = ViewType.OPPORTUNITIES;
        }

        return type.ordinal();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        boolean isOpportunity = viewHolder instanceof OpportunityViewHolder;
        int missingType = -1;

        if (isOpportunity) {
            OpportunityViewHolder opportunityHolder = (OpportunityViewHolder) viewHolder;
            Opportunity opportunity = (Opportunity) this.items.get(position);
            Intrinsics.checkNotNullParameter(opportunity, "opportunity");
            OpportunityItemBinding binding = opportunityHolder.binding;
            binding.setOpportunity(opportunity);
            binding.executePendingBindings();
            NotificationAdapter holderAdapter = opportunityHolder.parentAdapter;
            Map holderPositions = holderAdapter.positions;
            Integer layoutPosition = opportunityHolder.getLayoutPosition();
            SwipeState middle = SwipeState.MIDDLE;
            holderPositions.put(layoutPosition, middle);
            String id = opportunity.getId();
            int isEmptyId = id != null && id.equals("") ? 1 : 0;
            ImageView closeButton = binding.closeButton;
            LinearLayout rightActions = binding.rightActions;
            LinearLayout leftActions = binding.leftActions;
            ImageView typeIcon = binding.opportunityIcon;
            if (isEmptyId != 0) {
                leftActions.setVisibility(View.GONE);
                rightActions.setVisibility(View.GONE);
                closeButton.setEnabled(false);
                closeButton.setVisibility(View.INVISIBLE);
                typeIcon.setVisibility(View.INVISIBLE);
            } else {
                leftActions.setVisibility(View.VISIBLE);
                rightActions.setVisibility(View.VISIBLE);
                closeButton.setEnabled(true);
                closeButton.setVisibility(View.VISIBLE);
                typeIcon.setVisibility(View.VISIBLE);
                SwipeLayout.DragEdge leftEdge = SwipeLayout.DragEdge.Left;
                SwipeLayout swipeLayout = binding.swipeLayout;
                swipeLayout.addDrag(leftEdge, leftActions);
                swipeLayout.addDrag(SwipeLayout.DragEdge.Right, rightActions);
                if (Intrinsics.areEqual(opportunity.getHasRead(), Boolean.TRUE)) {
                    opportunityHolder.bindRead(binding, opportunity, opportunityHolder.getLayoutPosition());
                } else {
                    opportunityHolder.bindUnread(binding, opportunity, opportunityHolder.getLayoutPosition());
                }
                rightActions.setOnClickListener(new OpportunityClickListener(opportunityHolder, opportunity));
                LinkedHashMap savedPositions = holderAdapter.positions;
                SwipeState savedState = (SwipeState) savedPositions.get(opportunityHolder.getLayoutPosition());
                int branch;
                if (savedState == null) {
                    branch = -1;
                } else {
                    branch = OpportunityViewHolder.WhenMappings.SWIPE_STATE[savedState.ordinal()];
                }
                if (branch != -1) {
                    Runnable runnable;
                    if (branch != 1) {
                        if (branch != 2) {
                            if (branch != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            swipeLayout.close(false);
                        } else {
                            runnable = new SwipeOpenRunnable(binding.swipeLayout, SwipeLayout.DragEdge.Right);
                            swipeLayout.post(runnable);
                        }
                    } else {
                        runnable = new SwipeOpenRunnable(binding.swipeLayout, SwipeLayout.DragEdge.Left);
                        swipeLayout.post(runnable);
                    }
                } else {
                    savedPositions.put(opportunityHolder.getLayoutPosition(), middle);
                }
                closeButton.setOnClickListener(new ClickListener(opportunity, 17, opportunityHolder));
            }
            OpportunityType type = opportunity.getType();
            int iconColor;
            if ((type != null
                    ? OpportunityViewHolder.WhenMappings.OPPORTUNITY_TYPE[type.ordinal()]
                    : missingType) == 1) {
                // Drawable resource id of the icon for this opportunity type.
                typeIcon.setImageResource(R.drawable.stars);
                Object themeColors = ThemeColors.INSTANCE;
                iconColor = R.color.white;
            } else {
                typeIcon.setImageResource(R.drawable.ic_bulb_opportunities);
                if (Intrinsics.areEqual(opportunity.getHasRead(), Boolean.TRUE)) {
                    Object themeColors = ThemeColors.INSTANCE;
                    iconColor = R.color.gray;
                } else {
                    Object themeColors = ThemeColors.INSTANCE;
                    iconColor = R.color.primary;
                }
            }
            typeIcon.setColorFilter(ThemeColors.ColorCompat.getColor(opportunityHolder.context, iconColor), PorterDuff.Mode.MULTIPLY);
            OpportunityClickListener openListener = new OpportunityClickListener(opportunity, opportunityHolder);
            binding.contentLayout.setOnClickListener(openListener);
        } else {
            if (!(viewHolder instanceof MessageViewHolder)) {
                throw new IllegalArgumentException("Unknown item view holder");
            }

            MessageViewHolder messageHolder = (MessageViewHolder) viewHolder;
            CommunicationItem message = (CommunicationItem) this.items.get(position);
            Intrinsics.checkNotNullParameter(message, "message");
            Integer boxedPosition = position;
            NotificationAdapter holderAdapter = messageHolder.adapter;
            Map holderPositions = holderAdapter.positions;
            SwipeState middle = SwipeState.MIDDLE;
            holderPositions.put(boxedPosition, middle);
            SwipeItemBinding binding = messageHolder.binding;
            binding.messageSubject.setText(message.getSubject());
            binding.messageDate.setText(CommunicationItemExtensionsKt.formatInsertDate(message));
            SwipeLayout.DragEdge leftEdge = SwipeLayout.DragEdge.Left;
            LinearLayout leftView = CommunicationItemExtensionsKt.isRead(message) ? null : binding.centerContainer;
            SwipeLayout swipeLayout = binding.swipeLayout;
            swipeLayout.addDrag(leftEdge, leftView);
            SwipeLayout.DragEdge rightEdge = SwipeLayout.DragEdge.Right;
            LinearLayout rightView = binding.rightContainer;
            swipeLayout.addDrag(rightEdge, rightView);
            if (swipeLayout.getTag() == null) {
                swipeLayout.setTag(Integer.valueOf(position));
                SwipeStateListener swipeListener = new SwipeStateListener(binding, messageHolder, message);
                swipeLayout.addSwipeListener(swipeListener);
            } else {
                swipeLayout.setTag(Integer.valueOf(position));
            }
            if (CommunicationItemExtensionsKt.isRead(message)) {
                messageHolder.bindUnread(binding, message, position);
            } else {
                messageHolder.bindRead(binding, message, position);
            }
            ClickDispatcher openListener = new ClickDispatcher(messageHolder, 21, message);
            binding.messageContainer.setOnClickListener(openListener);
            rightView.setOnClickListener(new ClickListener(messageHolder, 16, message));
            LinkedHashMap savedPositions = holderAdapter.positions;
            SwipeState savedState = (SwipeState) savedPositions.get(position);
            int branch;
            if (savedState == null) {
                branch = -1;
            } else {
                branch = MessageViewHolder.WhenMappings.SWIPE_STATE[savedState.ordinal()];
            }
            if (branch != -1) {
                Runnable runnable;
                if (branch != 1) {
                    if (branch != 2) {
                        if (branch != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        swipeLayout.close(false);
                        return;
                    }
                    runnable = new SwipeOpenRunnable(binding.swipeLayout, SwipeLayout.DragEdge.Left);
                } else {
                    runnable = new SwipeOpenRunnable(binding.swipeLayout, SwipeLayout.DragEdge.Right);
                }
                swipeLayout.post(runnable);
            } else {
                savedPositions.put(position, middle);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        int communicationType = ViewType.COMMUNICATION.ordinal();
        Context context = this.context;
        BaseViewHolder viewHolder;

        if (viewType == communicationType) {
            SwipeItemBinding messageBinding = SwipeItemBinding.inflate(
                                                        LayoutInflater.from(context),
                                                        parent,
                                                        false
            );

            Intrinsics.checkNotNullExpressionValue(messageBinding,
                                                   "inflate(\n               …  false\n                )");

            viewHolder = new MessageViewHolder(context, messageBinding, this);
        } else {
            if (viewType != ViewType.OPPORTUNITIES.ordinal()) {

                throw new IllegalArgumentException("Unknown item view type");
            }

            OpportunityItemBinding opportunityBinding = OpportunityItemBinding.inflate(
                                                        LayoutInflater.from(parent.getContext()),
                                                        parent,
                                                        false
            );

            Intrinsics.checkNotNullExpressionValue(opportunityBinding,
                                                    "inflate(\n               …, false\n                )");

            NotificationCenterViewModel viewModel = this.parentFragment.getViewModel();
            viewHolder = new OpportunityViewHolder(opportunityBinding,
                                                    viewModel,
                                                    context,
                                                    this);
        }

        return viewHolder;
    }

    public final void setMessageRead(CommunicationItem message, boolean isChecked) {
        NotificationCenterFragment fragment = parentFragment;

        fragment.getViewModel().markMessageAsRead(message, isChecked);

        UiExtensionsKt.requireBaseActivityFromFragment(fragment)
                .getAnalytics()
                .logEvent(
                        isChecked ? AnalyticsEvents.MARKED_AS_UNREAD : AnalyticsEvents.MARKED_AS_READ,
                        new TimedEvent(
                                message.getCommunicationRequestKey(),
                                message.getSubject()));
    }

    public static long getItemTimestamp(Object item) {
        long variable;

        if (item instanceof Opportunity) {
            LocalDateTime startDate = ((Opportunity)item).getCreateDate();

            if (startDate != null) {
                variable = DateUtils.toEpochMillis(startDate);
            } else {
                variable = 0L;
            }

        } else {
            if (!(item instanceof CommunicationItem)) {
                throw new IllegalArgumentException("Unknown comunication item");
            }

            Date startDate = ((CommunicationItem)item).getInsertDte();

            if (startDate != null) {
                variable = startDate.getTime();
            } else {
                variable = 0L;
            }

        }

        return variable;
    }

    public enum FilterType {
        ALL,
        MESSAGES,
        OPPORTUNITIES
    }

    public enum ViewType {
        COMMUNICATION,
        OPPORTUNITIES
    }

    // Newest first, by insert date.
    public static final class CommunicationComparator<T> implements Comparator {
        @Override
        public final int compare(Object first, Object second) {
            return kotlin.comparisons.ComparisonsKt.compareValues(
                            ((CommunicationItem)second).getInsertDte(),
                            ((CommunicationItem)first).getInsertDte()
            );
        }
    }

    // Newest first, by create date.
    public static final class OpportunityComparator<T> implements Comparator {
        @Override
        public final int compare(Object first, Object second) {

            return kotlin.comparisons.ComparisonsKt.compareValues(
                            ((Opportunity)second).getCreateDate(),
                            ((Opportunity)first).getCreateDate()
            );
        }
    }
}
