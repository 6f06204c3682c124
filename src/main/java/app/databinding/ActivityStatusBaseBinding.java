package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the activity status row binding: the amount and the two date texts.
 */
public abstract class ActivityStatusBaseBinding extends ViewDataBinding {
    public final TextView activityAmountView;
    public final TextView dateAvailableInvest;
    public final TextView dateRequested;

    public ActivityStatusBaseBinding(Object bindingComponent, View root, TextView activityAmountView, TextView dateAvailableInvest, TextView dateRequested) {
        super(bindingComponent, root, 0);
        this.activityAmountView = activityAmountView;
        this.dateAvailableInvest = dateAvailableInvest;
        this.dateRequested = dateRequested;
    }
}
