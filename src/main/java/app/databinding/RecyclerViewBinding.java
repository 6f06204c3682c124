/*
 * Binding around one RecyclerView from the view_find_care_locations_tile layout, created by
 * inflate or attached to an existing view by bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {
    public final RecyclerView recycler;
    public final RecyclerView locationsList;


    public final RecyclerView recyclerView;

    public static final int NO_INCLUDED_LAYOUTS = 0;

    /**
     * recycler, locationsList and recyclerView all receive the same argument, so they are three
     * names for one view.
     */
    public RecyclerViewBinding(Object component, View root, RecyclerView recycler) {
        super(0, root, component);
        this.recycler = recycler;
        this.locationsList = recycler;
        this.recyclerView = recycler;
    }

    public static RecyclerViewBinding bind(View view) {
        // The generic result is inferred as RecyclerViewBinding, so a view bound to another
        // binding type causes a ClassCastException here.
        return DataBindingUtil.bind(view);
    }

    public static RecyclerViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (RecyclerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_find_care_locations_tile, root, attachToRoot, null);
    }
}
