package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holding a title and a RecyclerView, with no bound variables.
 */
public abstract class RecyclerTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerView;
    public final TextView title;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerTextBinding(Object object, View view, RecyclerView recyclerView, TextView textView) {
        // 0 observable fields.
        super(object, view, 0);
        this.recyclerView = recyclerView;
        this.title = textView;
    }
}
