/*
 * Declares the abstract binding for a row with an icon, title and subtitle texts, a badge icon and
 * a root layout. The constructor stores four of these views twice, so arrowView/icon,
 * messageDate/titleText, messageSubject/subtitleText and messageTypeIcon/badgeIcon each name one
 * view object. rootLayout has a single name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;


public abstract class IconTextBinding extends ViewDataBinding {
    public final ImageView arrowView;
    public final TextView messageDate;
    public final TextView messageSubject;
    public final ImageView messageTypeIcon;
    public static final int INCLUDE_ID = 0;

    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView badgeIcon;
    public final LinearLayout rootLayout;

    public IconTextBinding(Object bindingComponent, View root, ImageView icon, TextView titleText,
                           TextView subtitleText, ImageView badgeIcon, LinearLayout rootLayout) {
        super(0, root, bindingComponent);
        this.arrowView = icon;
        this.messageDate = titleText;
        this.messageSubject = subtitleText;
        this.messageTypeIcon = badgeIcon;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeIcon = badgeIcon;
        this.rootLayout = rootLayout;
    }
}
