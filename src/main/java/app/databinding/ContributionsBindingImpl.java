/*
 * Binding for the contributions layout, which has nothing to evaluate. The constructor maps the
 * view tree into 13 slots, casts twelve views out by their ids, stores itself on the root view and
 * marks itself dirty. Its dirty-flag methods only set, clear and test one flag, and u() reports no
 * observable changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class ContributionsBindingImpl extends BaseViewBinding {

    /**
     * Maps each view id to its slot in the mapped array; slot 0 is the root LinearLayout, and
     * slots 1 to 12 come from this table.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Nonzero means a binding pass is pending; e() and n() change it only under
     * synchronized(this).
     */
    public long dirtyFlags;

    public ContributionsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 13 is one slot for the root plus the twelve ids in viewsWithIds; no included layouts are
        // passed.
        this(root, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewsWithIds));
    }

    private ContributionsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] objs) {
        super(bindingComponent, root);
        // Each cast gives a slot its view type; a layout whose view at a slot has another type
        // makes the constructor throw ClassCastException.
        TextView reportableCaption = (TextView) objs[11];
        TextView reportableView = (TextView) objs[12];
        View divider19 = (View) objs[4];
        View divider20 = (View) objs[7];
        View divider21 = (View) objs[10];
        TextView employerCaption = (TextView) objs[5];
        TextView employerView = (TextView) objs[6];
        TextView headerView = (TextView) objs[1];
        TextView totalCaption = (TextView) objs[8];
        TextView totalView = (TextView) objs[9];
        TextView yourCaption = (TextView) objs[2];
        TextView yourView = (TextView) objs[3];
        this.dirtyFlags = -1;
        ((LinearLayout) objs[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // n() replaces the -1 set above with 1 and calls x().
        n();
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        x();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.headerView, 1);
        ContributionsBindingImpl.viewsWithIds.put(R.id.yourContrinutionsCaption, 2);
        ContributionsBindingImpl.viewsWithIds.put(R.id.yourContrinutionsView, 3);
        ContributionsBindingImpl.viewsWithIds.put(R.id.divider19, 4);
        ContributionsBindingImpl.viewsWithIds.put(R.id.employerContributionsCaption, 5);
        ContributionsBindingImpl.viewsWithIds.put(R.id.employerContributionsView, 6);
        ContributionsBindingImpl.viewsWithIds.put(R.id.divider20, 7);
        ContributionsBindingImpl.viewsWithIds.put(R.id.totalContributionsCaption, 8);
        ContributionsBindingImpl.viewsWithIds.put(R.id.totalContributionsView, 9);
        ContributionsBindingImpl.viewsWithIds.put(R.id.divider21, 10);
        ContributionsBindingImpl.viewsWithIds.put(R.id.contributionsReportableCaption, 11);
        ContributionsBindingImpl.viewsWithIds.put(R.id.contributionsReportableView, 12);
    }
}
