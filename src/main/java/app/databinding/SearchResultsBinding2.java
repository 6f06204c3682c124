/*
 * Concrete binding that links a search screen to a QuanoTixViewModel in both directions.
 * setViewModel sets bit 2, and u sets bit 0 or bit 1 when the term or loading field reports a
 * change. e() takes the flags, registers on the view model's current search term and loading
 * fields, and pushes their values to the search input and to the title's visibility. Text typed
 * into the search input flows back through searchViewTextAttrChanged into the search term. n()
 * sets bit 3 alone, so the first pass also attaches the text watcher.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.quanotix.QuanoTixViewModel;
import androidx.databinding.ObservableField;

import com.zenrador.fismobile.view.SearchEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class SearchResultsBinding2 extends SearchListBinding2 {
    // bit 0: search term, bit 1: loading, bit 2: view model, bit 3: initial binding
    public long mDirtyFlags;
    /**
     * Attached once, as the change listener of the input's text watcher, on the pass where bit 3
     * is set.
     */
    public final androidx.databinding.InverseBindingListener searchViewTextAttrChanged;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public SearchResultsBinding2(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private SearchResultsBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots: 0 is the root container, 1 the search view, 2 the title and 3 the recycler,
        // giving the four slots mapped above.
        super(bindingComponent, root, (TextView) bindings[2], (RecyclerView) bindings[3], (SearchEditText) bindings[1], (TitledLinearLayout) bindings[0]);
        this.mDirtyFlags = -1;
        // writes text typed into the search view back to the view model's search term
        this.searchViewTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                String temp = TextViewBindingAdapter.getTextString(SearchResultsBinding2.this.searchView.getBinding().inputText);
                QuanoTixViewModel viewModel = SearchResultsBinding2.this.mViewModel;
                // The null checks make typing before setViewModel, or with a view model that has
                // no term, do nothing instead of failing.
                if (viewModel != null) {
                    ObservableField<String> searchTerm = viewModel.getSearchTerm();
                    if (searchTerm != null) {
                        searchTerm.set(temp);
                    }
                }
            }
        };
        this.titleView.setTag(null);
        this.searchView.setTag(null);
        this.containerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public final void setViewModel(QuanoTixViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(86);
        x();
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Bit 3 alone: masks 15, 14, 13 and 8 all include it, so the next e() reads both
            // observables and binds every view.
            this.mDirtyFlags = 8;
        }
        x();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // Slot 0 is the search term field and slot 1 the loading field, matching the
        // updateRegistration calls in e(). A call for either slot sets a flag only when fieldId is
        // 0.
        switch (localFieldId) {
            case 0:
                androidx.databinding.ObservableField searchTerm = (androidx.databinding.ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                androidx.databinding.ObservableBoolean loading = (androidx.databinding.ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void e() {
        long dirtyFlags = 0;
        String pendingSearchTerm = null;
        boolean loading = false;
        int titleViewVisibility = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        QuanoTixViewModel viewModel = this.mViewModel;
        // Mask 15 covers bits 0 to 3, so any pending change enters this block.
        if ((15 & dirtyFlags) != 0) {
            long j;
            // Mask 13 is bits 0, 2 and 3, meaning a term change, a new view model or the first
            // pass. For example, flags 4 after setViewModel gives 4 & 13 = 4 and rereads the term.
            if ((13 & dirtyFlags) != 0) {
                androidx.databinding.ObservableField pendingSearchTerm2;
                if (viewModel != null) {
                    pendingSearchTerm2 = viewModel.getSearchTerm();
                } else {
                    pendingSearchTerm2 = null;
                }
                // Registers slot 0 on the current term field, so after a view model swap, changes
                // are tracked on the new field; passing null leaves the slot unregistered.
                updateRegistration(0, pendingSearchTerm2);
                if (pendingSearchTerm2 != null) {
                    pendingSearchTerm = (String) pendingSearchTerm2.get();
                }
            }
            // Mask 14 is bits 1, 2 and 3, meaning a loading change, a new view model or the first
            // pass.
            if ((14 & dirtyFlags) != 0) {
                androidx.databinding.ObservableBoolean loading2;
                if (viewModel != null) {
                    loading2 = viewModel.getLoading();
                } else {
                    loading2 = null;
                }
                updateRegistration(1, loading2);
                if (loading2 != null) {
                    loading = loading2.get();
                }
                if ((14 & dirtyFlags) != 0) {
                    if (loading) {
                        j = dirtyFlags | 32;
                    } else {
                        j = dirtyFlags | 16;
                    }
                    dirtyFlags = j;
                }
                // The title stays VISIBLE (0) while loading and becomes GONE (8) otherwise. With a
                // null view model or loading field, loading stays false, so the title is hidden.
                if (!loading) {
                    titleViewVisibility = 8;
                }
            }
        }
        if ((14 & dirtyFlags) != 0) {
            this.titleView.setVisibility(titleViewVisibility);
        }
        if ((13 & dirtyFlags) != 0) {
            // A null view model or term writes null text to the input.
            TextViewBindingAdapter.setText(this.searchView.getBinding().inputText, pendingSearchTerm);
        }
        if ((8 & dirtyFlags) != 0) {
            // Runs only on the first pass, when bit 3 is set, so the watcher is attached once
            // instead of on every update.
            TextViewBindingAdapter.setTextWatcher(this.searchView.getBinding().inputText, null, null, null, this.searchViewTextAttrChanged);
        }
    }
}
