package app.notifications;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

import kotlin.jvm.internal.Intrinsics;
import theme.ThemeColors;

public abstract class NotificationViewHolder<T extends ViewDataBinding> extends BaseViewHolder {

    public final Context context;

    public final T binding;

    public NotificationViewHolder(
            Context context,
            T binding
    ) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        this.context = context;
        this.binding = binding;
    }

    public final void markAsRead() {
        ImageView type = getTypeIcon();
        type.setImageResource(R.drawable.icon_mail_open_small);

        type = getTypeIcon();
        Object themeColors = ThemeColors.INSTANCE;
        type.setColorFilter(
                ThemeColors.ColorCompat.getColor(
                        context,
                        R.color.inactive_gray
                )
        );

        TextView date = getDateView();
        date.setTextColor(
                ThemeColors.ColorCompat.getColor(
                        context,
                        R.color.inactive_gray
                )
        );

        TextView subject = getSubjectView();
        subject.setTextColor(
                ThemeColors.ColorCompat.getColor(
                        context,
                        R.color.inactive_gray
                )
        );

        ImageView arrow = getArrowView();
        arrow.setColorFilter(
                ThemeColors.ColorCompat.getColor(
                        context,
                        R.color.inactive_gray
                ));
    }

    public final void markAsUnread() {
        ImageView type = getTypeIcon();
        type.setImageResource(R.drawable.icon_mail_closed_small);
        type = getTypeIcon();
        Object themeColors = ThemeColors.INSTANCE;
        type.setColorFilter(
                ThemeColors.ColorCompat.getColor(
                        context,
                        R.color.primary
                )
        );

        TextView date = getDateView();
        date.setTextColor(
                ThemeColors.ColorCompat.getColor(
                        context,
                        R.color.black
                )
        );

        TextView subject = getSubjectView();
        subject.setTextColor(
                ThemeColors.ColorCompat.getColor(context, R.color.black));

        ImageView arrow = getArrowView();
        arrow.setColorFilter(
                ThemeColors.ColorCompat.getColor(
                        context,
                        R.color.primary
                )
        );
    }

    public abstract TextView getDateView();

    public abstract TextView getSubjectView();

    public abstract ImageView getTypeIcon();

    public abstract ImageView getArrowView();
}
