/*
 * Holds direct references to an alerts header's views, including a nested TextOnlyBinding, for
 * subclasses to work with; the constructor only stores what it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.UserAlertsCountView;

public abstract class AlertsHeaderBinding extends ViewDataBinding {
    public final TextOnlyBinding header;
    public final UserAlertsCountView alertsCount;
    public final TextView titleText;
    public final TextView iconLeft;
    public final TextView iconMiddle;
    public final TextView iconRight;

    public AlertsHeaderBinding(Object _bindingComponent, View _root, TextOnlyBinding header, UserAlertsCountView alertsCount, TextView titleText, TextView iconLeft, TextView iconMiddle, TextView iconRight) { 
        // The 1 makes ViewDataBinding reserve one observable slot for registrations.
        super(1, _root, _bindingComponent);
        this.header = header;
        this.alertsCount = alertsCount;
        this.titleText = titleText;
        this.iconLeft = iconLeft;
        this.iconMiddle = iconMiddle;
        this.iconRight = iconRight;
    }

    /**
     * Returns the same nested binding object as the header field.
     */
    public TextOnlyBinding getIndicatorLayout() {
        return header;
    }
}
