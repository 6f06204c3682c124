/*
 * Data binding implementation for the drug search screen that only locates its views. The
 * constructor maps the arrowed container and the edit text by id and passes them to the base
 * class. setViewModel stores the model and requests a rebind, but executeBindings writes nothing
 * to the views and only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import app.pharmacy.ItemDetailsViewModel;
import com.zenrador.fismobile.view.common.ArrowedContainerView;

import com.tds.fismobile.R;

/**
 * Binding for the fragment_drug_search layout: its views are found by id and no expressions are bound.
 */
public final class FragmentDrugSearchBindingImpl extends ArrowedEditBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    /** The drug search screen's view model; the layout binds no expression to it. */
    public search.SearchViewModel viewModel;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrowed_container, 1);
        sViewsWithIds.put(R.id.raw_edit, 2);
    }

    public FragmentDrugSearchBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings returns an array of 3 slots, one more than the highest id index, 2.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentDrugSearchBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ArrowedContainerView) bindings[1], (EditText) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Inflates fragment_drug_search under root and returns its binding; attachToRoot decides
     * whether the inflated view is added to root.
     */
    public static FragmentDrugSearchBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (FragmentDrugSearchBindingImpl) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_drug_search, root, attachToRoot, null);
    }

    @Override
    public void setViewModel(ItemDetailsViewModel itemDetailsViewModel) {
        super.viewModel = itemDetailsViewModel;
        synchronized (this) {
            // Setting 0x1 keeps hasPendingBindings true until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the only work is clearing the flags so that hasPendingBindings
        // reports false.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
