/*
 * Shows a list of options with a cancel button below it, from the view_generic_dialog layout. The
 * constructor finds both views, sets the cancel text, and installs an OptionsAdapter with a
 * divider decoration. setItems and setOnItemClickListener hand their values to that adapter and
 * rebind its rows. setOnCancelClickListener wraps the callback in a ClickListener with kind 0,
 * which simply invokes it.
 */
package filterdialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.tds.fismobile.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

public final class GenericDialogView extends LinearLayout {
    public final TextView cancelButton;
    public final RecyclerView recyclerView;

    public GenericDialogView(Context context) {
        super(context, null, 0, 0);
        LayoutInflater.from(context).inflate(R.layout.view_generic_dialog, this);
        View findViewById = findViewById(R.id.generic_dialog_options);
        // Throws if the layout has no view with this id.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.generic_dialog_options)");
        RecyclerView recyclerView = (RecyclerView) findViewById;
        this.recyclerView = recyclerView;
        View findViewById2 = findViewById(R.id.generic_dialog_cancel);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.generic_dialog_cancel)");
        TextView textView = (TextView) findViewById2;
        this.cancelButton = textView;
        textView.setText(getResources().getString(R.string.generic_dialog_cancel));
        // The adapter is installed once here; the setters below reach it through getAdapter.
        recyclerView.setAdapter(new OptionsAdapter(context));
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Drawable it = ContextCompat.getDrawable(context, R.drawable.general_dialog_divider);
        // If the drawable cannot be loaded, the decoration keeps its default divider.
        if (it != null) {
            dividerDecoration.setDrawable(it);
        }
        recyclerView.addItemDecoration(dividerDecoration);
    }

    public final void setItems(List<GenericDialogItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        // Applies only while the adapter is still an OptionsAdapter; with any other adapter the
        // call has no effect.
        if (adapter instanceof OptionsAdapter) {
            OptionsAdapter optionsAdapter = (OptionsAdapter) adapter;
            optionsAdapter.getClass();
            optionsAdapter.items = items;
            optionsAdapter.notifyDataSetChanged();
        }
    }

    public final void setOnItemClickListener(final Function1<? super GenericDialogItem, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        if (adapter instanceof OptionsAdapter) {
            OptionsAdapter optionsAdapter = (OptionsAdapter) adapter;
            optionsAdapter.getClass();
            optionsAdapter.listener = listener;
            // Rebinds every row so rows already on screen also use the new listener.
            optionsAdapter.notifyDataSetChanged();
        }
    }

    public final void setOnCancelClickListener(final Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Kind 0 makes ClickListener invoke the given function on each click of the cancel button.
        ClickListener clickListener = new ClickListener(0, listener);
        this.cancelButton.setOnClickListener(clickListener);
    }
}
