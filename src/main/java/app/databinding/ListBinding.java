/*
 * Abstract binding base for a list layout with title and count text views and a RecyclerView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
    public static final int NONE;
    public final TextView countText;
    public final RecyclerView listView;
    public final TextView titleText;

    static {
        NONE = 0;
    }

    public ListBinding(View _root, TextView titleText, TextView countText,
            RecyclerView listView, Object extraField
    ) {
        super(0, _root, extraField);
        this.titleText = titleText;
        this.countText = countText;
        this.listView = listView;
    }

    /**
     * Inflates the find-care locations adapter layout through the data binding mapper with no
     * binding component and casts the result, so the mapper must produce a ListBinding for that
     * layout or the cast throws ClassCastException.
     */
    public static ListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_find_care_locations_adapter, root, attachToRoot, null);
    }
}
