/*
 * Binds a search result list to a SearchViewModel in both directions. The presenter's title and
 * prompt feed the titled layout's title and subtitle, and its search field feeds the search input
 * text. Edits to that input are written back to the search field through an inverse listener.
 * Setters and change callbacks only set bits in dirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock, then re-reads and re-registers only the observables
 * whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.SearchEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import search.SearchViewModel;

public final class SearchResultsBinding4 extends SearchListBinding4 {
    // Writes the text of the search view back into the presenter's search field.
    public final InverseBindingListener parentTitleTextWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // read searchView text
            final String searchFieldParentTitle = TextViewBindingAdapter.getTextString(searchView.getBinding().inputText);
            // read presenter != null
            final boolean presenterNotnullParentTitle = presenter != null;
            // read presenter.searchField
            final ObservableField<String> searchFieldSearchItemTitle = (presenterNotnullParentTitle) ? presenter.getSearchField() : null;


            if (presenterNotnullParentTitle) {
                if (searchFieldSearchItemTitle != null) {
                    // Observation slot 1 holds this same field, so if the set notifies, bit 0x2 is
                    // marked and the next pass writes the text back into the input.
                    searchFieldSearchItemTitle.set(searchFieldParentTitle);
                }
            }
        }
    };

    /**
     * Taken from slot 0, the root of the layout; it shows title and subtitle.
     */
    public final TitledLinearLayout titledLayout;

    /**
     * Only the result list is mapped by id here, at slot 2.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bit layout: 0x1 title field changed, 0x2 search field changed, 0x4 prompt field changed, 0x8
     * presenter replaced, 0x10 full invalidation.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.result_list, 2);
    }

    public SearchResultsBinding4(View view, DataBindingComponent bindingComponent) {
        // Three slots: 0 is the titled layout, 1 the search view and 2 the result list.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    private SearchResultsBinding4(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[2], (SearchEditText) bindings[1]);

        this.titledLayout = (TitledLinearLayout) bindings[0];
        this.titledLayout.setTag(null);
        this.searchView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setPresenter(SearchViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 0x8 lies in all three text masks, so a new presenter refreshes title, subtitle
            // and search text but does not reattach the watcher.
            dirtyFlags |= 0x8L;
        }
        // Notifies property id 86 before the rebind is requested.
        notifyPropertyChanged(86);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during the pass sets
            // fresh bits for the next pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // A local snapshot keeps the whole pass on one presenter even if setPresenter runs
        // meanwhile.
        SearchViewModel presenter1 = presenter;
        String presenterSubtitle = null;
        String presenterTitle;
        String searchFieldText;

        // 0x1f is the union of all bits; when none is set, every value stays null and no view is
        // touched below.
        if ((flags & 0x1fL) != 0L) {
            // 0x19 covers full invalidation, a new presenter or a title field change.
            if ((flags & 0x19L) != 0L) {
                // read presenter.title
                ObservableField<String> presenterTitleField;
                if (presenter1 != null) {
                    presenterTitleField = presenter1.getTitle();
                } else {
                    presenterTitleField = null;
                }
                // Runs even with a null field, so slot 0 stops observing the previous presenter's
                // title field.
                updateRegistration(0, presenterTitleField);
                if (presenterTitleField != null) {
                    presenterTitle = presenterTitleField.get();
                } else {
                    presenterTitle = null;
                }
            } else {
                presenterTitle = null;
            }
            // 0x1a covers full invalidation, a new presenter or a search field change; the field
            // is observed in slot 1.
            if ((flags & 0x1aL) != 0L) {
                // read presenter.searchField
                ObservableField searchField;
                if (presenter1 != null) {
                    searchField = presenter1.getSearchField();
                } else {
                    searchField = null;
                }
                updateRegistration(1, searchField);
                if (searchField != null) {
                    searchFieldText = (String) searchField.get();
                } else {
                    searchFieldText = null;
                }
            } else {
                searchFieldText = null;
            }
            // 0x1c covers full invalidation, a new presenter or a prompt change; the subtitle text
            // comes from getPrompt and is observed in slot 2.
            if ((flags & 0x1cL) != 0L) {
                // read presenter.subtitle
                ObservableField<String> presenterSubtitleField;
                if (presenter1 != null) {
                    presenterSubtitleField = presenter1.getPrompt();
                } else {
                    presenterSubtitleField = null;
                }
                updateRegistration(2, presenterSubtitleField);
                if (presenterSubtitleField != null) {
                    presenterSubtitle = presenterSubtitleField.get();
                }
            }
        } else {
            presenterTitle = null;
            searchFieldText = null;
        }
        // Example: a prompt change sets only 0x4; 0x4 & 0x1c is nonzero while 0x4 & 0x19 and 0x4 &
        // 0x1a are zero, so only the subtitle is set.
        if ((flags & 0x1cL) != 0) {
            this.titledLayout.setSubtitle(presenterSubtitle);
        }
        if ((flags & 0x19L) != 0) {
            this.titledLayout.setTitle(presenterTitle);
        }
        if ((flags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.searchView.getBinding().inputText, searchFieldText);
        }
        // Only 0x10 triggers this, so the watcher is attached once per invalidateAll and not on
        // every text change.
        if ((flags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchView.getBinding().inputText, null, null, null, parentTitleTextWatcher);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in every mask used by executeBindings, so the next pass refreshes all
            // views and attaches the watcher.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is the title field, 1 the search
        // field and 2 the prompt field.
        switch (localFieldId) {
            case 0: {
                return onChangePresenterPostalProfile((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangePresenterSearchItemTitle((ObservableField) object, fieldId);
            }
            case 2: {
                return onChangePresenterSearchItemSubtitle((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangePresenterPostalProfile(ObservableField<String> presenterPostalProfile, int fieldId) {
        // Only fieldId 0 dirties the title; any other id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterSearchItemTitle(ObservableField presenterSearchItemTitle, int fieldId) {
        // fieldId 0 sets 0x2, so the next pass copies the field into the search input.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterSearchItemSubtitle(ObservableField<String> presenterSearchItemSubtitle, int fieldId) {
        // fieldId 0 sets 0x4, which only the subtitle mask 0x1c tests.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
