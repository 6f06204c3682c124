/*
 * Binds each GenericDialogItem to a GenericItemViewHolder together with the current listener;
 * callers fill items and listener directly.
 */
package filterdialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tds.fismobile.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/**
 * The options of a GenericDialogView: one row per item, showing its title; a tap on a row hands
 * the item to the listener.
 */
public final class OptionsAdapter extends RecyclerView.Adapter<GenericItemViewHolder> {
    public final Context context;
    /**
     * Empty until set, so a fresh adapter shows no rows; assigning items or listener does not
     * refresh rows by itself, since nothing here notifies the view.
     */
    public List<GenericDialogItem> items = (List) EmptyList.INSTANCE;
    public Function1<? super GenericDialogItem, Unit> listener;

    public OptionsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final GenericItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, because the RecyclerView attaches the row itself.
        return new GenericItemViewHolder(LayoutInflater.from(this.context).inflate(R.layout.view_generic_dialog_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(GenericItemViewHolder holder, int position) {
        // The listener is read at bind time, so a change reaches only rows bound afterwards.
        holder.bind(this.items.get(position), this.listener);
    }
}
