package app.notifications;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrador.fismobile.repository.model.communications.CommunicationItem;
import com.tds.fismobile.R;

import app.databinding.SwipeItemBinding;
import app.dialog.ItemClickHandler;
import kotlin.jvm.internal.Intrinsics;
import theme.ThemeColors;

public final class MessageViewHolder extends NotificationViewHolder<SwipeItemBinding> {

    public static final int DEFAULT_POSITION = 0;

    public final NotificationAdapter adapter;

    public final ImageView typeIcon;

    public final ImageView arrowView;

    public final TextView dateView;

    public final TextView subjectView;

    public MessageViewHolder(
            Context context,
            SwipeItemBinding binding,
            NotificationAdapter parentAdapter
    ) {
        super(
                context,
                binding
        );
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parentAdapter, "parentAdapter");
        this.adapter = parentAdapter;
        ImageView messageTypeIcon = binding.messageTypeIcon;
        Intrinsics.checkNotNullExpressionValue(messageTypeIcon, "binding.messageTypeIcon");
        this.typeIcon = messageTypeIcon;
        ImageView arrowView = binding.arrowView;
        Intrinsics.checkNotNullExpressionValue(arrowView, "binding.arrowView");
        this.arrowView = arrowView;
        TextView messageDate = binding.messageDate;
        Intrinsics.checkNotNullExpressionValue(messageDate, "binding.messageDate");
        this.dateView = messageDate;
        TextView messageSubject = binding.messageSubject;
        Intrinsics.checkNotNullExpressionValue(messageSubject, "binding.messageSubject");
        this.subjectView = messageSubject;
    }

    @Override
    public final TextView getDateView() {
        return this.dateView;
    }

    @Override
    public final TextView getSubjectView() {
        return this.subjectView;
    }

    @Override
    public final ImageView getTypeIcon() {
        return this.typeIcon;
    }

    @Override
    public final ImageView getArrowView() {
        return this.arrowView;
    }

    public final void bindUnread(
            SwipeItemBinding binding,
            CommunicationItem message,
            int position
    ) {
        super.markAsRead();
        binding.leadingLabel.setText(context.getText(R.string.messages_message_unread));

        TextView messageRead = binding.leadingLabel;
        Object themeColors = ThemeColors.INSTANCE;
        messageRead.setBackgroundColor(
                ThemeColors.ColorCompat.getColor(
                        context,
                        R.color.primary
                )
        );

        binding.leadingLabel.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.icon_mail_closed_small,
                0,
                0,
                0);

        View divider = binding.divider;
        divider.setBackgroundColor(
                ThemeColors.ColorCompat.getColor(
                        context,
                        R.color.inactive_gray
                )
        );

        binding.centerContainer.setOnClickListener(
                new ItemClickHandler(this,
                        message,
                        binding,
                        position,
                        1
                )
        );
    }

    public final void bindRead(
            SwipeItemBinding binding,
            CommunicationItem message,
            int position
    ) {
        super.markAsUnread();
        binding.leadingLabel.setText(context.getText(R.string.messages_message_read));

        TextView leadingLabel = binding.leadingLabel;
        Object themeColors = ThemeColors.INSTANCE;
        leadingLabel.setBackgroundColor(
                ThemeColors.ColorCompat.getColor(
                        context,
                        R.color.inactive_gray
                )
        );

        binding.leadingLabel.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.icon_mail_open_small,
                0,
                0,
                0);

        View divider = binding.divider;
        divider.setBackgroundColor(
                ThemeColors.ColorCompat.getColor(
                        context,
                        R.color.primary
                )
        );

        binding.centerContainer.setOnClickListener(
                new ItemClickListener(this,
                        message,
                        binding,
                        position,
                        0
                )
        );
    }

    // Branch numbers for each swipe state, used when restoring a row's swipe position.
    public static final class WhenMappings {
        public static final int[] SWIPE_STATE;

        static {
            int[] mapping = new int[SwipeState.values().length];
            mapping[SwipeState.RIGHT.ordinal()] = 1;
            mapping[SwipeState.LEFT.ordinal()] = 2;
            mapping[SwipeState.MIDDLE.ordinal()] = 3;
            SWIPE_STATE = mapping;
        }
    }
}
