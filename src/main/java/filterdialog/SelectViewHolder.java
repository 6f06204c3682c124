/*
 * Binds a select item to a label and a checkbox. A TRUE value checks the box and colours the label
 * primary; any other value unchecks it and colours the label black. Row and checkbox clicks go
 * through dispatcher objects built with this holder and the item. toggleSelected flips the value
 * between TRUE and null, then passes the holder's adapter position to the IndexCallback.
 */
package filterdialog;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.ClickListener;
import app.forms.IndexCallback;
import app.ui2.ClickDispatchListener;
import com.tds.fismobile.R;

import java.util.Objects;

public final class SelectViewHolder extends BaseViewHolder {
    public static final int DEFAULT_VALUE = 0;

    public final CheckBox checkBox;
    public final TextView label;
    public final IndexCallback notifier;

    public SelectViewHolder(View itemView, IndexCallback notifier) {
        super(itemView);
        this.notifier = notifier;
        this.label = (TextView) itemView.findViewById(R.id.filter_dialog_item_label);
        this.checkBox = (CheckBox) itemView.findViewById(R.id.filter_dialog_item_checkbox);
    }

    @Override // filterdialog.BaseViewHolder
    public final void bind(FilterItem item, boolean hasNext) {
        SelectItem<?> selectItem = (SelectItem<?>) item;
        TextView labelView = this.label;
        labelView.setText(selectItem.title);

        // Objects.equals treats null and Boolean.FALSE alike as unselected.
        boolean selected = Objects.equals(selectItem.value, Boolean.TRUE);

        View itemView = this.view;
        Context context = itemView.getContext();

        int colorRes;
        if (selected) {
            colorRes = R.color.primary;
        } else {
            colorRes = R.color.black;
        }

        labelView.setTextColor(androidx.core.content.ContextCompat.getColor(context, colorRes));

        CheckBox box = this.checkBox;
        box.setChecked(selected);

        // Both listeners are rebuilt on each bind, so a reused holder acts on the item it now
        // shows.
        ClickDispatchListener itemClickListener = new ClickDispatchListener(this, 2, selectItem);

        itemView.setOnClickListener(itemClickListener);

        ClickListener checkBoxClickListener = new ClickListener(this, 28, selectItem);

        box.setOnClickListener(checkBoxClickListener);
    }

    public final void toggleSelected(SelectItem<?> item) {
        Object newValue;

        // For example, TRUE becomes null, and null becomes TRUE; FALSE also becomes TRUE.
        if (Objects.equals(item.value, Boolean.TRUE)) {
            newValue = null;
        } else {
            newValue = Boolean.TRUE;
        }

        item.value = newValue;

        int position = -1;

        // Position of this holder within its binding adapter: the owner's global position
        // turned into a position within this holder's own binding adapter.
        position = getBindingAdapterPosition();

        // When the holder has no binding position, NO_POSITION (-1) is passed on unchanged.
        this.notifier.onIndex(position);
    }

}
