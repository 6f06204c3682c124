/*
 * Dialog fragment that lets the user edit a list of DatePickerGroup filters. onCreateView builds a
 * FilterDialogView from items and installs a done listener. When done is pressed, the listener
 * passes the edited list to onDone and then dismisses the dialog. showDialog shows the fragment
 * only when it is not already added, and onDestroyView drops the reference to the view.
 */
package filterdialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.dialog.BaseDialogFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterDialogFragment extends BaseDialogFragment {
    public FilterDialogView dialogView;
    public List<DatePickerGroup> items;
    /**
     * Receives the group list from the view when done is pressed.
     */
    public final Function1<List<DatePickerGroup>, Unit> onDone;

    public FilterDialogFragment(List<DatePickerGroup> items, Function1<? super List<DatePickerGroup>, Unit> function1) {
        this.items = items;
        this.onDone = (Function1<List<DatePickerGroup>, Unit>) (Function1) function1;
    }

    public final void showDialog(FragmentManager fragmentManager) {
        // Guards against showing twice; executePendingTransactions runs the show at once, so a
        // second call right after sees isAdded as true.
        if (!isAdded()) {
            show(fragmentManager, "FilterDialog");
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext()");
        FilterDialogView filterDialogView = new FilterDialogView(contextRequireContext);
        filterDialogView.setItems(this.items);
        this.dialogView = filterDialogView;
        final class DoneListener extends Lambda implements Function1 {
            DoneListener() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                List it = (List) o;
                Intrinsics.checkNotNullParameter(it, "it");
                FilterDialogFragment fragment = FilterDialogFragment.this;
                // onDone runs before dismiss, so the caller gets the result while the fragment is
                // still attached.
                fragment.onDone.invoke(it);
                fragment.dismiss();
                return Unit.INSTANCE;
            }
        }
        filterDialogView.setOnDoneListener(new DoneListener());
        return filterDialogView;
    }

    @Override
    public final void onDestroyView() {
        // Cleared before the parent teardown so the fragment holds no view once its view is
        // destroyed.
        this.dialogView = null;
        super.onDestroyView();
    }
}
