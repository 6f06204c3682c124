/*
 * Abstract binding base for a search result row with one text view, inflated from the search item
 * layout for a RecyclerView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tds.fismobile.R;

public abstract class SearchItemBinding extends ViewDataBinding {
    public final TextView itemText;

    public final TextView title;

    public SearchItemBinding(Object _bindingComponent, View _root, TextView title) {
        super(0, _root, _bindingComponent);
        // itemText and title both refer to the single TextView passed in, so either name reaches
        // the same view.
        this.itemText = title;
        this.title = title;
    }

    public static SearchItemBinding inflate(LayoutInflater inflater, RecyclerView recycler) {
        // Reads the shared mapper so its holder class is initialized before inflating.
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        // The recycler is passed as parent with attachToRoot false, so the layout parameters come
        // from the RecyclerView while adding the row is left to it.
        return (SearchItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_item,
                recycler, false, null);
    }
}
