/*
 * Binds a mail-order savings layout whose root includes a drug-order savings template as a nested
 * binding. That nested binding is the only bound part: executeBindings clears its own flags and
 * then runs the nested one. Pending checks look at both bindings, and invalidating this one also
 * invalidates the nested one. The nested binding is registered as local field 0, so its changes
 * come back through onFieldChange and mark bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class MailOrderSavingsBinding extends ToolbarBinding2 {

    /**
     * Nine slots in all. The include declared below fills slot 1 from inside the root at slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        String[] includedLayouts = new String[]{"drug_order_savings_template"};
        // Declares that the root, slot 0, contains one include of drug_order_savings_template,
        // whose binding goes into slot 1.
        sIncludes.setIncludes(0, includedLayouts, new int[]{1}, new int[]{R.layout.drug_order_savings_template});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mailOrderProviderSavingsHeaderView, 2);
        sViewsWithIds.put(R.id.divider5, 3);
        sViewsWithIds.put(R.id.mailOrderHeaderView, 4);
        sViewsWithIds.put(R.id.selectDrugsView, 5);
        sViewsWithIds.put(R.id.yesButton, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
        sViewsWithIds.put(R.id.imageView3, 8);
    }

    public MailOrderSavingsBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private MailOrderSavingsBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 holds the TextRecyclerBinding2 created for the include, not a view. Slot 6 is the
        // yes button.
        super(bindingComponent, view, (TextRecyclerBinding2) bindings[1], (Button) bindings[6]);
        View divider5 = (View) bindings[3];
        ImageView imageView2 = (ImageView) bindings[7];
        ImageView imageView3 = (ImageView) bindings[8];
        TextView mailOrderHeaderView = (TextView) bindings[4];
        TextView mailOrderProviderSavingsHeaderView = (TextView) bindings[2];
        TextView selectDrugsView = (TextView) bindings[5];
        // Registers the included binding as a contained binding so its changes report to this
        // binding.
        setContainedBinding(this.toolbarContent);
        LinearLayout mailOrderSavingsContainer = (LinearLayout) bindings[0];
        mailOrderSavingsContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // This binding has no expressions of its own, so executing it just runs the included
        // binding.
        executeBindingsOn(this.toolbarContent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending nested binding also counts, so this binding reports work even when its own
        // flags are zero.
        if (this.toolbarContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the nested binding as well makes the next pass rebuild both.
        this.toolbarContent.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return handleToolbarContent((TextRecyclerBinding2) object, fieldId);
            default:
                return false;
        }
    }

    private boolean handleToolbarContent(TextRecyclerBinding2 object, int fieldId) {
        // Only fieldId 0, which covers all of the nested binding's properties, marks this binding
        // dirty. Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
