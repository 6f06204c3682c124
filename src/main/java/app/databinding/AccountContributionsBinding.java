/*
 * Binds a scrolling contributions layout whose container holds an included layout, observed as a
 * ContributionsBinding in infoView. The dirty mask uses bit 0 for a change reported by that
 * included binding and bit 1 for a full invalidation. executeBindings sets no values of its own:
 * it clears the mask and passes the pass on to infoView. The constructor maps the views, registers
 * infoView as contained, tags the root and then calls invalidateAll, and later calls rely on that
 * order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.contribution.ContributionSummaryView;
import com.tds.fismobile.R;

public final class AccountContributionsBinding extends ContributionSummaryBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the included binding's pending work in the same pass, so its views update together
        // with this layout.
        executeBindingsOn(this.infoView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own mask is 0.
        if (this.infoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: bit 1 alone marks a full rebind and drops any bit 0
            // already set, then the included binding is invalidated as well.
            this.dirtyFlags = 2L;
        }
        this.infoView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeInfoView((ContributionsBinding) object, fieldId);
    }

    private boolean onChangeInfoView(ContributionsBinding contributionsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    static {
        String[] layoutNames = new String[]{"layout_account_contributions_sections"};
        // Eight slots, matching the count given to mapBindings; slot 1, the container layout,
        // holds the include whose binding goes into slot 2.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(1, layoutNames, new int[]{2}, new int[]{R.layout.layout_account_contributions_sections});
        viewIds = new SparseIntArray();
        // These ids fill slots 3 to 7. Slots 0 and 1 are not listed, so mapBindings fills them
        // from the views' binding tags.
        viewIds.put(R.id.contribution_summary_container, 3);
        viewIds.put(R.id.contribution_summary, 4);
        viewIds.put(R.id.makeContributionButton, 5);
        viewIds.put(R.id.add_account_text, 6);
        viewIds.put(R.id.add_account_button, 7);
    }

    public AccountContributionsBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 8, AccountContributionsBinding.includes, AccountContributionsBinding.viewIds));
    }

    private AccountContributionsBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Each slot is cast to the type the superclass expects; slot 2 is the included binding
        // object, not a view.
        super(component, view, (NestedScrollView) bindings[0], (LinearLayout) bindings[1], (Button) bindings[7], (TextView) bindings[6], (ContributionSummaryView) bindings[4], (ContributionsBinding) bindings[2], (Button) bindings[5]);
        this.scrollView.setTag(null);
        this.containerLayout.setTag(null);
        // mark this binding as the container of the included one
        ViewDataBinding binding = this.infoView;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Stored under R.id.dataBinding so the binding can be found again from its root view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}
