package app.notifications;

import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment;
import com.tds.fismobile.R;

import app.databinding.NotificationsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RadioFilterListener implements RadioGroup.OnCheckedChangeListener {

    public final NotificationCenterFragment fragment;

    public RadioFilterListener(NotificationCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        NotificationCenterFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NotificationsBinding binding = fragment.binding;
        RecyclerView notificationList;

        RecyclerView.Adapter listAdapter;
        if (binding != null && (notificationList = binding.notificationList) != null) {
            listAdapter = notificationList.getAdapter();
        } else {
            listAdapter = null;
        }

        NotificationAdapter adapter = (NotificationAdapter)listAdapter;
        if (adapter != null) {
            NotificationAdapter.FilterType filterType;
            switch (checkedId) {
                case R.id.radio_all:
                    filterType = NotificationAdapter.FilterType.ALL;
                    break;
                case R.id.radio_messages:
                    filterType = NotificationAdapter.FilterType.MESSAGES;
                    break;
                case R.id.radio_opportunities:
                    filterType = NotificationAdapter.FilterType.OPPORTUNITIES;
                    break;
                default:
                    throw new IllegalArgumentException("Unknown filter type");
            }

            Intrinsics.checkNotNullParameter(filterType, "value");
            adapter.filter = filterType;
            adapter.applyFilter();
        }

        NotificationsBinding currentBinding = fragment.binding;
        if (currentBinding != null) {
            RecyclerView list = currentBinding.notificationList;
            if (list != null) {
                list.scrollTo(0, 0);
            }
        }

    }
}
