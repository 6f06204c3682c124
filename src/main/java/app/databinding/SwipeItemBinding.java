/*
 * Binds the message list item: a SwipeLayout with leading, center and trailing sections, each a
 * container with a label or image, plus a divider. Six message-specific fields name the same
 * objects as the positional fields, so those views can be reached under two names. inflate builds
 * the item from the message layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class SwipeItemBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView arrowView;
    public final android.widget.LinearLayout rightContainer;
    public final android.widget.TextView messageDate;
    public final android.widget.TextView messageSubject;
    public final android.widget.ImageView messageTypeIcon;
    public final android.widget.LinearLayout messageContainer;
    public static final int sLayoutId;

    public final android.widget.ImageView leadingImage;
    public final android.widget.LinearLayout leadingContainer;
    public final android.widget.TextView leadingLabel;
    public final android.widget.LinearLayout centerContainer;
    public final android.widget.TextView centerLabel;
    public final android.view.View divider;
    public final android.widget.TextView trailingLabel;
    public final android.widget.ImageView trailingImage;
    public final android.widget.LinearLayout trailingContainer;
    public final com.daimajia.swipe.SwipeLayout swipeLayout;

    static {
        sLayoutId = 0;
    }

    public SwipeItemBinding(Object _bindingComponent, View _root,
            android.widget.ImageView leadingImage, android.widget.LinearLayout leadingContainer,
            android.widget.TextView leadingLabel, android.widget.LinearLayout centerContainer,
            android.widget.TextView centerLabel, android.view.View divider,
            android.widget.TextView trailingLabel, android.widget.ImageView trailingImage,
            android.widget.LinearLayout trailingContainer, com.daimajia.swipe.SwipeLayout swipeLayout) {
        super(0, _root, _bindingComponent);
        // arrowView is the leading image, and rightContainer is the leading container.
        this.arrowView = leadingImage;
        this.rightContainer = leadingContainer;
        // The center label serves as messageDate; the trailing label, image and container serve as
        // the subject, type icon and message container.
        this.messageDate = centerLabel;
        this.messageSubject = trailingLabel;
        this.messageTypeIcon = trailingImage;
        this.messageContainer = trailingContainer;
        this.leadingImage = leadingImage;
        this.leadingContainer = leadingContainer;
        this.leadingLabel = leadingLabel;
        // centerContainer, leadingLabel, divider and swipeLayout have no second name.
        this.centerContainer = centerContainer;
        this.centerLabel = centerLabel;
        this.divider = divider;
        this.trailingLabel = trailingLabel;
        this.trailingImage = trailingImage;
        this.trailingContainer = trailingContainer;
        this.swipeLayout = swipeLayout;
    }

    public static SwipeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast needs the layout's binding to be this type; the trailing null means no binding
        // component.
        return (SwipeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.message_item, root, attachToRoot, null);
    }
}
