package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the view references for a fragment container next to a list; nothing in it is observed.
 */
public abstract class FragmentContainerBinding extends ViewDataBinding {
    public static final int FRAGMENT_NONE = 0;
    public final FragmentContainerView fragmentContainer;
    public final RecyclerView listView;

    public FragmentContainerBinding(Object _bindingComponent, View _root, FragmentContainerView _fragmentContainer, RecyclerView _listView) {
        // Passes zero observed local fields to the base class.
        super(_bindingComponent, _root, FRAGMENT_NONE);
        this.fragmentContainer = _fragmentContainer;
        this.listView = _listView;
    }
}
