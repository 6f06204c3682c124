/*
 * Collapsible group row: a clickable header with a title and an arrow, above a nested list of the
 * group's filter items. setItem sets the title either to the group's title resource or, when the
 * group is collapsed and some items are set, to those items' joined labels. It hands all items to
 * a GroupChildAdapter created on first use. The collapsed flag drives the arrow icon, the arrow's
 * size and the visibility of the children. The header click listener is built with the group and
 * this view, and the ChangeNotifier is supplied from outside.
 */
package filterdialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.forms.ChangeNotifier;
import app.ui2.ClickDispatchListener;
import com.tds.fismobile.R;

import java.util.ArrayList;
import java.util.List;

public final class FilterGroupView extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;

    public final TextView titleView;
    public final ImageView arrowView;
    public final RecyclerView childrenView;
    public final LinearLayout headerView;
    public ChangeNotifier notifier;

    public FilterGroupView(Context context) {
        super(context, null, 0, 0);

        LayoutInflater.from(context).inflate(R.layout.view_filter_dialog_group_item, this);
        this.childrenView = (RecyclerView) findViewById(R.id.filter_dialog_group_item_children);
        this.arrowView = (ImageView) findViewById(R.id.filter_dialog_group_item_arrow);
        this.titleView = (TextView) findViewById(R.id.filter_dialog_group_item_title);
        this.headerView = (LinearLayout) findViewById(R.id.filter_dialog_group_item);
        // Without an item animator, notifyDataSetChanged redraws the children without change
        // animations.
        this.childrenView.setItemAnimator(null);
        this.childrenView.setPreserveFocusAfterLayout(false);
    }

    public final ChangeNotifier getNotifier() {
        return this.notifier;
    }

    public final void setItem(final DatePickerGroup item_) {
        List<FilterItem> list = item_.items;

        Iterable<FilterItem> values = list;
        // Any non-null value counts as set, whatever its type.
        List<FilterItem> filterValues = new ArrayList<>();

        for(FilterItem value : values) {
            if(value.value != null) {
                filterValues.add(value);
            }
        }

        // A collapsed group with selected values shows them as its title
        if (item_.collapsed && !filterValues.isEmpty()) {
            // Labels come from ItemLabelMapper and are joined with ", " with no prefix or suffix.
            // A limit of -1 means no truncation, so "..." never appears. For example, two set
            // items give "A, B".
            this.titleView.setText(kotlin.collections.CollectionsKt.joinToString(filterValues, ", ", "", "", -1, "...", ItemLabelMapper.INSTANCE));
        } else {
            this.titleView.setText(item_.titleRes);
        }

        RecyclerView.Adapter adapter = this.childrenView.getAdapter();

        // The adapter is created once per view and reused by later setItem calls.
        if (adapter == null) {
            Context context = this.getContext();

            adapter = new GroupChildAdapter(context);

            this.childrenView.setAdapter(adapter);
        }

        if (adapter instanceof GroupChildAdapter) {
            GroupChildAdapter groupChildAdapter = (GroupChildAdapter) adapter;
            // The adapter gets the full item list, not the filtered copy, so every child shows
            // when the group is expanded.
            groupChildAdapter.filters = list;
            groupChildAdapter.notifyDataSetChanged();
        }

        int arrowRes;
        if (item_.collapsed) {
            arrowRes = R.drawable.ic_arrow_right;
        } else {
            arrowRes = R.drawable.ic_arrow_down;
        }

        ImageView arrow = this.arrowView;
        arrow.setImageResource(arrowRes);

        // Width and height resources swap with the state: collapsed uses arrow_height as the width
        // and arrow_width as the height, so the box turns along with the right and down icons.
        int widthRes;
        if (item_.collapsed) {
            widthRes = R.dimen.arrow_height;
        } else {
            widthRes = R.dimen.arrow_width;
        }

        int width = this.getResources().getDimensionPixelSize(widthRes);

        int heightRes;
        if (item_.collapsed) {
            heightRes = R.dimen.arrow_width;
        } else {
            heightRes = R.dimen.arrow_height;
        }

        int height = this.getResources().getDimensionPixelSize(heightRes);
        // New LayoutParams replace those from the layout, including any margins.
        this.arrowView.setLayoutParams(new LinearLayout.LayoutParams(width, height));

        int visibility;
        if (item_.collapsed) {
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }

        RecyclerView children = this.childrenView;
        children.setVisibility(visibility);

        // A fresh listener on each call refers to the group that is bound now.
        ClickDispatchListener clickListener = new ClickDispatchListener(item_, 1, this);

        LinearLayout header = this.headerView;
        header.setOnClickListener(clickListener);
    }

    public final void setNotifier(ChangeNotifier notifier) {
        this.notifier = notifier;
    }

}
