/*
 * Adapter for the children of one filter group, choosing one of four row layouts by the item's
 * class. getItemViewType maps each item to a FilterItemType ordinal, and onCreateViewHolder turns
 * that ordinal back into a layout and its matching holder. Only select rows get this adapter as an
 * IndexCallback, through which they report a changed row. The flag passed to bind is computed from
 * the items from the bound one onward.
 */
package filterdialog;

import kotlin.collections.EmptyList;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.forms.IndexCallback;


import com.tds.fismobile.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GroupChildAdapter extends RecyclerView.Adapter implements IndexCallback {
    public final Context context;
    public List<? extends FilterItem> filters;

    public GroupChildAdapter(Context context) {
        this.context = context;
        // Starts from the shared empty list, so no rows show until filters is assigned.
        this.filters = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return this.filters.size();
    }

    @Override
    public final int getItemViewType(int position) {
        FilterItem filter = this.filters.get(position);
        if (filter instanceof SelectItem) {
            return FilterItemType.SELECT.ordinal();
        }
        if (filter instanceof CurrencyItem) {
            return FilterItemType.CURRENCY.ordinal();
        }
        if (filter instanceof TextItem) {
            return FilterItemType.TEXT.ordinal();
        }
        if (filter instanceof DateItem) {
            return FilterItemType.DATE.ordinal();
        }
        throw new IllegalStateException("Unsupported filter item type: " + filter);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Reverses getItemViewType: the ordinal returned there indexes values() here.
        FilterItemType type = FilterItemType.values()[viewType];
        LayoutInflater inflater = LayoutInflater.from(this.context);
        int layout;
        switch (type) {
            case SELECT:
                layout = R.layout.view_filter_dialog_select_item;
                break;
            case CURRENCY:
                layout = R.layout.view_filter_dialog_currency_item;
                break;
            case TEXT:
                layout = R.layout.view_filter_dialog_text_item;
                break;
            case DATE:
                layout = R.layout.view_filter_dialog_date_item;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        View v = inflater.inflate(layout, parent, false);
        switch (type) {
            case SELECT:
                Intrinsics.checkNotNullExpressionValue(v, "v");
                // Select holders are the only ones given this adapter, so they are the only rows
                // that can call onIndex.
                return new SelectViewHolder(v, this);
            case CURRENCY:
                Intrinsics.checkNotNullExpressionValue(v, "v");
                return new CurrencyViewHolder(v);
            case TEXT:
                Intrinsics.checkNotNullExpressionValue(v, "v");
                return new TextViewHolder(v);
            case DATE:
                Intrinsics.checkNotNullExpressionValue(v, "v");
                return new DateViewHolder(v);
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        FilterItem item = this.filters.get(position);
        // The last row always gets false. For another row, the sublist runs from this position up
        // to but not including the last item, so the row itself counts. For example, with Select,
        // Text and Select, position 0 gets true (Text is at 1), position 1 gets true (itself), and
        // position 2 gets false as the last row.
        boolean z = position != this.filters.size() - 1;
        if (z) {
            // true when a text or currency item follows among the remaining items
            List<? extends FilterItem> rest = this.filters.subList(position, this.filters.size() - 1);
            boolean z2 = false;
            if (!(rest instanceof Collection) || !((Collection) rest).isEmpty()) {
                Iterator<? extends FilterItem> it = rest.iterator();
                while (it.hasNext()) {
                    FilterItem filterItem = it.next();
                    if (filterItem instanceof TextItem || filterItem instanceof CurrencyItem) {
                        z2 = true;
                        break;
                    }
                }
            }
            z = z2;
        }
        viewHolder.bind(item, z);
    }

    /** A child changed its value: its row is bound again. */
    @Override
    public final void onIndex(int position) {
        notifyItemChanged(position);
    }
}
