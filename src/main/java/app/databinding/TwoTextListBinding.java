package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a title, a subtitle and a list view; the concrete subclass does the binding work.
 */
public abstract class TwoTextListBinding extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    public final TextView titleView;
    public final TextView subtitleView;
    public final RecyclerView listView;

    public TwoTextListBinding(View rootView, TextView titleView, TextView subtitleView, RecyclerView listView, Object bindingComponent) {
        // ROOT_INDEX is zero and is passed as the first argument to the base constructor.
        super(bindingComponent, rootView, ROOT_INDEX);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.listView = listView;
    }

}
