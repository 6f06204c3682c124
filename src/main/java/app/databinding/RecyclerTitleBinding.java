/*
 * Declares the abstract binding for a list dialog layout, holding its title, emptyText, list and
 * footer text as final fields with no model. inflate builds it from view_filter_list_items_dialog
 * with a null binding component and the given parent and attach flag.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTitleBinding extends ViewDataBinding {
    public static final int INCLUDE_ID = 0;

    public final RecyclerView list;
    public final TextView emptyText;
    public final TextView titleText;
    public final TextView footerText;

    public RecyclerTitleBinding(Object bindingComponent, View root, TextView titleText, TextView emptyText, RecyclerView list, TextView footerText) {
        super(0, root, bindingComponent);
        this.titleText = titleText;
        this.emptyText = emptyText;
        this.list = list;
        this.footerText = footerText;
    }

    public static RecyclerTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (RecyclerTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_filter_list_items_dialog, root, attachToRoot, null);
    }
}
