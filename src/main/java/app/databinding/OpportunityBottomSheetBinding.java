/*
 * Binds a MoreMenuSheet to a bottom sheet with three clickable text views and a source-tag line.
 * The constructor creates three IndexClickListener instances with ids 3, 1 and 2, and each calls
 * back into onSelected with its id. e attaches them on a full refresh and writes the sheet's
 * sourceTag into subtitleView whenever the view model changes or a refresh is pending. onSelected
 * dismisses the sheet and, for ids 1 and 2, asks the sheet's fragment to update the opportunity
 * with the Active or Dismiss status.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.notifications.MoreMenuSheet;
import app.ui.clicks.IndexClickListener;

import com.zenrador.fismobile.repository.model.opportunity.OpportunityStatusExt;
import com.zenrador.fismobile.repository.model.opportunity.ReadUnreadRequest;
import com.google.android.material.textview.MaterialTextView;
import com.tds.fismobile.R;

public final class OpportunityBottomSheetBinding extends TitleTextBinding implements IndexClickListener.IndexCallback {
    public static final SparseIntArray sViewIds;
    public long dirtyFlags = -1L;
    /**
     * These listeners are created once per binding, so a later full refresh reattaches the same
     * objects.
     */
    public final IndexClickListener closeListener;
    public final IndexClickListener activeListener;
    public final IndexClickListener dismissListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        // Slots 4 and 5 come from view ids; slots 1 to 3 are tagged views and slot 0 is the root.
        sparseIntArray.put(R.id.bottom_sheet_constraint, 4);
        sViewIds.put(R.id.mark_as_read_view, 5);
    }

    public OpportunityBottomSheetBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 6, null, sViewIds));
    }

    private OpportunityBottomSheetBinding(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        super(component, view, (MaterialTextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        MaterialTextView titleText = (MaterialTextView) bindings[3];
        ConstraintLayout sheetLayout = (ConstraintLayout) bindings[4];
        TextView subtitleText = (TextView) bindings[1];
        View markAsReadView = (View) bindings[5];
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.bodyView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // These numbers are the ids that onSelected switches on: 3 only closes, 1 sets Active, and
        // 2 sets Dismiss.
        this.closeListener = new IndexClickListener(this, 3);
        this.activeListener = new IndexClickListener(this, 1);
        this.dismissListener = new IndexClickListener(this, 2);
        // n runs after the listeners exist, because the first refresh attaches them.
        this.n();
    }

    @Override
    public final void setViewModel(MoreMenuSheet moreMenuSheet) {
        this.mViewModel = moreMenuSheet;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(54);
        this.x();
    }

    @Override
    public final void onSelected(int sourceId) {
        // Every branch reads mViewModel at click time, so a click before setViewModel, or after it
        // was set to null, does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    MoreMenuSheet moreMenuSheet = this.mViewModel;
                    if (!(moreMenuSheet != null)) return;
                    // Id 3 closes the sheet without changing the opportunity.
                    moreMenuSheet.dismiss();
                    return;
                }
            } else {
                MoreMenuSheet moreMenuSheet = this.mViewModel;
                if (!(moreMenuSheet != null)) return;
                moreMenuSheet.dismiss();
                // The request keeps the sheet's current read state and changes only the status
                // code; the sheet is dismissed before the fragment is asked to update.
                ReadUnreadRequest readUnreadRequest = new ReadUnreadRequest(moreMenuSheet.isRead, OpportunityStatusExt.Dismiss.getCode());
                moreMenuSheet.getFragment().updateOpportunity(moreMenuSheet.getOpportunity(), readUnreadRequest);
                return;
            }
        } else {
            MoreMenuSheet moreMenuSheet = this.mViewModel;
            if (!(moreMenuSheet != null)) return;
            moreMenuSheet.dismiss();
            // Same flow as id 2, but with the Active status code.
            ReadUnreadRequest readUnreadRequest = new ReadUnreadRequest(moreMenuSheet.isRead, OpportunityStatusExt.Active.getCode());
            moreMenuSheet.getFragment().updateOpportunity(moreMenuSheet.getOpportunity(), readUnreadRequest);
            return;
        }
    }

    @Override
    public final void e() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MoreMenuSheet moreMenuSheet = this.mViewModel;
        long dirtyModel = dirty & 3L;
        String string = null;
        if (dirtyModel != 0L && moreMenuSheet != null) {
            string = moreMenuSheet.sourceTag;
        }
        // Listeners are attached only when bit 2 is pending, that is after n; setViewModel sets
        // bit 1 alone and leaves the listeners in place.
        if ((dirty & 2L) != 0L) {
            this.titleView.setOnClickListener(this.closeListener);
            this.subtitleView.setOnClickListener(this.activeListener);
            this.bodyView.setOnClickListener(this.dismissListener);
        }
        if (dirtyModel != 0L) {
            // With a null view model this writes null text, clearing the subtitle.
            TextViewBindingAdapter.setText(this.subtitleView, string);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Bit 2 alone passes the bits-1-or-2 test in e, so a refresh rewrites the subtitle as
            // well as the listeners.
            this.dirtyFlags = 2L;
        }
        this.x();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object value) {
        return false;
    }
}
