/*
 * Dialog content view that inflates a list of date-picker groups plus Done and Clear buttons, and
 * wires all of them to one DatePickerCollection adapter created in the constructor. setItems
 * replaces the adapter's groups, expands collapsed groups that already hold a value, and refreshes
 * the list. onDoneListener stores a callback taking the group list. The Done button's listener is
 * built with this view and the adapter, and the Clear button's listener with the adapter alone.
 */
package filterdialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.repayment.ViewClickDispatcher;
import app.ui2.ClickDispatchListener;
import com.tds.fismobile.R;

import java.util.Collection;
import java.util.List;

public final class FilterDialogView extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;

    public final RecyclerView itemList;
    public kotlin.jvm.functions.Function1<? super List<DatePickerGroup>, kotlin.Unit> onDoneListener;

    public FilterDialogView(Context context) {
        // Null attributes and zero style values mean no XML attributes are read when the view is
        // built this way.
        super(context, null, 0, 0);

        // Inflating with this as the root attaches the layout's children to this LinearLayout, so
        // the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_filter_dialog, this);
        this.itemList = (RecyclerView) findViewById(R.id.filter_dialog_options);

        TextView doneView = (TextView) findViewById(R.id.filter_dialog_done);
        TextView clearView = (TextView) findViewById(R.id.filter_dialog_clear);
        DatePickerCollection adapter = new DatePickerCollection(context);
        itemList.setAdapter(adapter);

        clearView.setOnClickListener(new ViewClickDispatcher(29, adapter));
        doneView.setOnClickListener(new ClickDispatchListener(this, 3, adapter));

        androidx.recyclerview.widget.DividerItemDecoration divider = new androidx.recyclerview.widget.DividerItemDecoration(context, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.general_dialog_divider);
        // If the divider drawable can't be loaded, the decoration keeps its default drawable.
        if(drawable != null) {
            divider.setDrawable(drawable);
        }
        itemList.addItemDecoration(divider);
        // RecyclerView will not try to return focus to the previously focused child after a layout
        // pass.
        itemList.setPreserveFocusAfterLayout(false);
    }

    @SuppressWarnings("unchecked")
    public final kotlin.jvm.functions.Function1<List<DatePickerGroup>, kotlin.Unit> getOnDoneListener() {
        // The double cast drops the wildcard so the stored callback can be returned with an exact
        // parameter type; the annotation silences the unchecked warning.
        return (kotlin.jvm.functions.Function1<List<DatePickerGroup>, kotlin.Unit>) (kotlin.jvm.functions.Function1) this.onDoneListener;
    }

    public final void setItems(List<DatePickerGroup> items) {
        RecyclerView.Adapter adapter = itemList.getAdapter();
        // Nothing happens if the list's adapter is not a DatePickerCollection.
        if (adapter instanceof DatePickerCollection) {
            DatePickerCollection adap = (DatePickerCollection) adapter;
            adap.groups = items;

            // Expand collapsed groups that already have a selected value
            for(DatePickerGroup group : items) {
                if(group.collapsed) {
                    Iterable<FilterItem> children = group.items;
                    boolean hasValue = false;
                    // An empty collection skips the scan; any other iterable is scanned until the
                    // first set value.
                    if(!(children instanceof Collection) || !((Collection)children).isEmpty()){
                        for(FilterItem child : children) {
                            // One non-null child is enough. For example, a collapsed group with a
                            // single checked item is opened, while groups that are already open
                            // are left as they are.
                            if(child.value != null) {
                                hasValue = true;
                                break;
                            }
                        }
                    }

                    if(hasValue) {
                        group.collapsed = false;
                    }
                }
            }

            // A full refresh is used because both the groups and their collapse flags may have
            // changed.
            adap.notifyDataSetChanged();
        }
    }

    public final void setOnDoneListener(kotlin.jvm.functions.Function1<? super List<DatePickerGroup>, kotlin.Unit> value) {
        this.onDoneListener = value;
    }

}
