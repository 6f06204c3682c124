/*
 * Row holder for a message item. It pulls the type icon, arrow, date and subject views out of an
 * IconTextBinding and exposes them to its NotificationViewHolder base through overridden getters.
 */
package app.notifications;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.IconTextBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MessageViewHolder2 extends NotificationViewHolder<IconTextBinding> {

    public final static int viewType = 0;

    public final ImageView arrow;
    public final ImageView typeIcon;
    public final TextView date;
    public final TextView subject;
    public final CommunicationItemListener adapter;


    /**
     * The binding goes to the superclass before any check runs, since super must come first. The
     * adapter's null check reports it under the name parent.
     */
    public MessageViewHolder2(Context context, IconTextBinding binding, CommunicationItemListener adapter) {
        super(context, binding);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adapter, "parent");

        this.adapter = adapter;

        ImageView imageView = binding.messageTypeIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.messageTypeIcon");
        this.typeIcon = imageView;

        ImageView imageView2 = binding.arrowView;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.arrowView");
        this.arrow = imageView2;

        TextView textView = binding.messageDate;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.messageDate");
        this.date = textView;

        TextView textView2 = binding.messageSubject;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.messageSubject");
        this.subject = textView2;
    }


    /**
     * Each getter returns a view captured once in the constructor, so the holder returns the same
     * view for its whole lifetime.
     */
    @Override
    public final ImageView getArrowView() {
        return arrow;
    }

    @Override
    public final TextView getDateView() {
        return date;
    }

    @Override
    public final TextView getSubjectView() {
        return subject;
    }

    @Override
    public final ImageView getTypeIcon() {
        return typeIcon;
    }
}
