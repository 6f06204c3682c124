/*
 * Abstract binding for a list screen layout with a primary button, a RecyclerView and a title
 * TextView, and with no bound variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding  {

    public static final int NONE = 0;
    public final Button primaryButton;
    public final RecyclerView listView;
    public final TextView titleView;

    public ListScreenBinding(View root, Button button, TextView textView, RecyclerView recyclerView, Object object) {
        // The 0 passed up means the binding tracks no observable fields.
        super(0, root, object);
        this.primaryButton = button;
        this.listView = recyclerView;
        this.titleView = textView;
    }

    public static ListScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_list_items_dialog without a binding component and casts the result to
        // this type.
        return (ListScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_list_items_dialog, root, attachToRoot, null);
    }
}
