/*
 * Binds a QuanoTixViewModel's search query to the title TextView above a GridSelectableView. An
 * empty query shows a fixed add-button string in the primary color; any other query shows its own
 * text in black. setPresenter marks bit 2, a change in the ObservableField marks bit 1 through u()
 * and n() marks bit 4. e() takes and clears the flags under the lock, re-registers the field at
 * local slot 0 and writes the title's text and color.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.quanotix.QuanoTixViewModel;
import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.BR;
import com.tds.fismobile.R;

public final class GridSelectableBinding5 extends GridSelectionBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.grid_view, 2);
    }

    public GridSelectableBinding5(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEWS_WITH_IDS));
    }

    private GridSelectableBinding5(View view, androidx.databinding.DataBindingComponent bindingComponent,
            Object[] views) {
        // Slot 2 is the id-mapped grid and slot 1 the title view, passed in the superclass's
        // order.
        super(bindingComponent, view, (GridSelectableView) views[2], (TextView) views[1]);
        this.mDirtyFlags = -1L;
        TitledLinearLayout rootLayout = (TitledLinearLayout) views[0];
        rootLayout.setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.n();
    }

    @Override
    public final void setPresenter(QuanoTixViewModel presenter) {
        // Assigned before the flag is set, so the next e() reads the new presenter.
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(86);
        this.x();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing in one locked step keeps a change made during e() for the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = (long) 0;
        }

        QuanoTixViewModel presenter = this.presenter;
        boolean empty = false;
        String text = null;
        String searchQuery;
        int textColor;
        // Mask 7 covers bits 1, 2 and 4; with none set, the title is left untouched.
        if ((dirtyFlags & (long) 7) != (long) 0) {
            ObservableField<String> searchQueryField = null;
            if (presenter != null) {
                searchQueryField = presenter.getSearchQuery();
            }

            // Registering the current field, or null, at local slot 0 keeps only the current
            // presenter's query observed, so its edits reach u().
            this.updateRegistration(0, searchQueryField);
            if (searchQueryField != null) {
                searchQuery = searchQueryField.get();
            } else {
                searchQuery = null;
            }

            // A null field or null query leaves empty false, so the title gets null text in black,
            // not the add string; "" gives the add string in primary, "abc" gives "abc" in black.
            if (searchQuery != null) {
                empty = searchQuery.isEmpty();
            }

            if ((dirtyFlags & (long) 7) != (long) 0) {
                if (empty) {
                    dirtyFlags = dirtyFlags | (long) 16 | (long) 64;
                } else {
                    dirtyFlags = dirtyFlags | (long) 8 | (long) 32;
                }
            }

            int colorRes;
            if (empty) {
                colorRes = R.color.primary;
            } else {
                colorRes = R.color.black;
            }

            // The color id is resolved to a color int through the title view's resources.
            textColor = getColorFromResource(this.titleView, colorRes);
        } else {
            // These defaults are never written, because the writes below test the same mask.
            searchQuery = null;
            textColor = 0;
        }

        if ((dirtyFlags & (long) 7) != (long) 0) {
            if (empty) {
                text = this.titleView.getResources().getString(R.string.find_care_insurance_add_button);
            } else {
                text = searchQuery;
            }
        }

        if ((dirtyFlags & (long) 7) != (long) 0) {
            TextViewBindingAdapter.setText(this.titleView, text);
            this.titleView.setTextColor(textColor);
        }

    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            // 4 lies inside mask 7, so the next e() recomputes text and color.
            this.mDirtyFlags = 4L;
        }

        this.x();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // Only local slot 0, the search query field, is handled; any other slot returns false.
        switch (localFieldId) {
            case 0:
                if (!onChangeSearchQuery((ObservableField) object, fieldId)) {
                    return false;
                }
                break;
            default:
                return false;
        }

        return true;
    }

    private boolean onChangeSearchQuery(ObservableField<String> searchQuery, int fieldId) {
        // Only BR._all marks bit 1; other property ids are ignored and return false.
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }
    }
}
