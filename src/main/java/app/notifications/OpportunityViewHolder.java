/*
 * Holds an opportunity row's binding together with the notification-center view model, a context
 * and the parent adapter, and styles the row as read or unread. Each bind method sets the label
 * text, background colour and left mail icon on nameView. It also attaches a click handler to
 * detailsLayout that receives this holder, the opportunity, the binding, the position and a code.
 * WhenMappings supplies ordinal lookup tables for switches over swipe state and opportunity type.
 */
package app.notifications;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.databinding.OpportunityItemBinding;
import app.dialog.ItemClickHandler;
import app.notificationcenter.NotificationCenterViewModel;
import com.zenrador.fismobile.repository.model.opportunity.Opportunity;
import com.tds.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class OpportunityViewHolder extends BaseViewHolder {
    public static final int viewType;

    public final Context context;
    public final OpportunityItemBinding binding;
    public final NotificationCenterViewModel viewModel;
    public final NotificationAdapter parentAdapter;

    static {
        viewType = 0;
    }

    /**
     * The root view is handed to the superclass before any check, since super must run first. The
     * check on getRoot afterwards only confirms that the root was not null.
     */
    public OpportunityViewHolder(OpportunityItemBinding opportunityItemBinding, NotificationCenterViewModel viewModel, Context context, NotificationAdapter parentAdapter) {
        super(opportunityItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parentAdapter, "parentAdapter");
        Intrinsics.checkNotNullExpressionValue(opportunityItemBinding.getRoot(), "binding.root");
        this.binding = opportunityItemBinding;
        this.viewModel = viewModel;
        this.context = context;
        this.parentAdapter = parentAdapter;
    }

    /**
     * Read style uses a gray background and an open-mail icon. Only the left drawable is set,
     * because 0 leaves the other three sides empty. The click handler is an ItemClickListener with
     * code 1.
     */
    public final void bindRead(OpportunityItemBinding opportunityItemBinding, Opportunity opportunity, int position) {
        Context context = this.context;
        opportunityItemBinding.nameView.setText(context.getText(R.string.messages_message_read));
        TextView textView = opportunityItemBinding.nameView;
        textView.setBackgroundColor(ContextCompat.getColor(context, R.color.inactive_gray));
        opportunityItemBinding.nameView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_mail_open_small, 0, 0, 0);
        opportunityItemBinding.detailsLayout.setOnClickListener(new ItemClickListener(this, opportunity, opportunityItemBinding, position, 1));
    }

    /**
     * Unread style uses the primary colour, a closed-mail icon and a different handler class,
     * ItemClickHandler, with code 2.
     */
    public final void bindUnread(OpportunityItemBinding opportunityItemBinding, Opportunity opportunity, int position) {
        Context context = this.context;
        opportunityItemBinding.nameView.setText(context.getText(R.string.messages_message_unread));
        TextView textView = opportunityItemBinding.nameView;
        textView.setBackgroundColor(ContextCompat.getColor(context, R.color.primary));
        opportunityItemBinding.nameView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_mail_closed_small, 0, 0, 0);
        opportunityItemBinding.detailsLayout.setOnClickListener(new ItemClickHandler(this, opportunity, opportunityItemBinding, position, 2));
    }


    /** Branch numbers of the row's swipe-state switch: 1 left open, 2 right open, 3 closed. */
    public static final class WhenMappings {
        /**
         * Sized from values().length so that every ordinal has a slot. Any slot not set below
         * stays 0.
         */
        public static final int[] SWIPE_STATE = new int[SwipeState.values().length];
        /** Opportunity types drawn with their own icon (branch 1): the high-yield one gets the stars. */
        public static final int[] OPPORTUNITY_TYPE = new int[com.zenrador.fismobile.repository.model.opportunity.OpportunityType.values().length];

        static {
            SWIPE_STATE[SwipeState.LEFT.ordinal()] = 1;
            SWIPE_STATE[SwipeState.RIGHT.ordinal()] = 2;
            SWIPE_STATE[SwipeState.MIDDLE.ordinal()] = 3;
            // Every other opportunity type keeps 0 and so reaches the default branch of a switch
            // that reads this table.
            OPPORTUNITY_TYPE[com.zenrador.fismobile.repository.model.opportunity.OpportunityType.HIGH_YIELD_OPPORTUNITY.ordinal()] = 1;
        }
    }
}
