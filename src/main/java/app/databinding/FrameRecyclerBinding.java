/*
 * Binds the sign-in users screen: a FrameLayout, a RecyclerView, and a nested TripleValueBinding
 * for an included section, created through inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class FrameRecyclerBinding extends androidx.databinding.ViewDataBinding {
    public static final int sLayoutId;

    public final android.widget.FrameLayout frameLayout;
    /**
     * A child binding, not a View; its own views are reached through it.
     */
    public final TripleValueBinding sectionView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    static {
        sLayoutId = 0;
    }

    public FrameRecyclerBinding(Object _bindingComponent, View _root,
            android.widget.FrameLayout frameLayout, TripleValueBinding sectionView,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(1, _root, _bindingComponent);
        this.frameLayout = frameLayout;
        this.sectionView = sectionView;
        this.recyclerView = recyclerView;
    }

    public static FrameRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The trailing null means no DataBindingComponent is supplied; the cast needs the layout's
        // binding to be this type.
        return (FrameRecyclerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_in_users, root, attachToRoot, null);
    }
}
