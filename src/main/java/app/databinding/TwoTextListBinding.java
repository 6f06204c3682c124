/*
 * Declares an abstract binding that holds a title, a subtitle and a RecyclerView. inflate builds
 * it from the view_horizontal_pill_menu layout. The constructor only stores the views; nothing
 * here sets their text or adapter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TwoTextListBinding extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    public final TextView titleView;
    public final TextView subtitleView;
    public final RecyclerView listView;

    public TwoTextListBinding(View rootView, TextView titleView, TextView subtitleView, RecyclerView listView, Object bindingComponent) {
        super(ROOT_INDEX, rootView, bindingComponent);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.listView = listView;
    }

    public static TwoTextListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast to this abstract type, so the layout's binding must extend it or a
        // ClassCastException follows.
        return (TwoTextListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_horizontal_pill_menu, root, attachToRoot, null);
    }
}
