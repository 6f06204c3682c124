/*
 * Holds the views of a notifications layout for subclasses to use: a titled container, a title
 * text, a filter radio group and a recycler list, all stored by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.NotificationTitledLinearLayout;

public abstract class NotificationsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final RecyclerView notificationList;
    public final TextView titleText;
    public final NotificationTitledLinearLayout titledLayout;
    public final RadioGroup filterGroup;

    public NotificationsBinding(Object obj, View view, NotificationTitledLinearLayout notificationTitledLinearLayout, TextView textView, RadioGroup radioGroup, RecyclerView recyclerView) {
        // No local fields are observed, so the base class registers no change listeners.
        super(obj, view, 0);
        this.titledLayout = notificationTitledLinearLayout;
        this.titleText = textView;
        this.filterGroup = radioGroup;
        this.notificationList = recyclerView;
    }
}
