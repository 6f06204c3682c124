/*
 * Abstract binding for the account details menu layout, holding a FragmentContainerView and a
 * RecyclerView; getRecyclerView returns the list view field.
 */
package app.databinding;

import android.view.LayoutInflater;
import com.tds.fismobile.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentContainerBinding extends ViewDataBinding {
    public static final int FRAGMENT_NONE = 0;
    public final FragmentContainerView fragmentContainer;
    public final RecyclerView listView;

    public FragmentContainerBinding(Object _bindingComponent, View _root, FragmentContainerView _fragmentContainer, RecyclerView _listView) {
        super(FRAGMENT_NONE, _root, _bindingComponent);
        this.fragmentContainer = _fragmentContainer;
        this.listView = _listView;
    }

    public static FragmentContainerBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view group itself, and layout params that would come from a parent are not applied.
        return (FragmentContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_details_menu, null, false, null);
    }

    public RecyclerView getRecyclerView() {
        return listView;
    }
}
