/*
 * Holds a recycler list and an empty-state text view for a layout, and can bind an existing view
 * to them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final TextView emptyText;
    public final RecyclerView recyclerList;

    public RecyclerTextBinding2(Object obj, View view, RecyclerView recyclerView, TextView textView) {
        super(obj, view, 0);
        this.recyclerList = recyclerView;
        this.emptyText = textView;
    }

    public static RecyclerTextBinding2 bind(View view) {
        // Binds against the fragment_settings layout, so the view must come from that layout for
        // the cast to succeed.
        return (RecyclerTextBinding2) ViewDataBinding.bind(null, view, com.tds.fismobile.R.layout.fragment_settings);
    }
}
