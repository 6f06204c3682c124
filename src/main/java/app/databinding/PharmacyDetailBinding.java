/*
 * Binds a pharmacy detail layout whose root includes two nested layouts: a FiveTextBinding held as
 * footer and a TextRecyclerBinding2 held as header. Changes reported by those two are the only
 * observed fields. The dirty mask uses bit 0 for the footer, bit 1 for the header and bit 2 for a
 * full invalidation. executeBindings, hasPendingBindings and invalidateAll each reach into both
 * included bindings, footer first, so the tree is updated or reported as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class PharmacyDetailBinding
extends HeaderFooterBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    /**
     * Every bit is set at construction, so pending work is reported before the first pass.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Pushes the pass down to both included bindings; this layout binds no values of its own.
        executeBindingsOn(this.footer);
        executeBindingsOn(this.header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this one, even when this
        // binding's own mask is 0.
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, which drops any footer or header bits, then invalidates both
            // included bindings.
            this.dirtyFlags = 4L;
        }
        this.footer.invalidateAll();
        this.header.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return this.onChangeHeader((TextRecyclerBinding2) object, fieldId);
        }
        return this.onChangeFooter((FiveTextBinding) object, fieldId);
    }

    private boolean onChangeFooter(FiveTextBinding fiveTextBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeHeader(TextRecyclerBinding2 textRecyclerBinding2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    static {
        // Parallel arrays: entry i gives an included layout's name, its layout id and the slot its
        // binding goes into.
        String[] layoutNames = new String[]{"pharmacy_address_item", "drug_order_savings_template"};
        int[] layoutIds = new int[2];
        layoutIds[0] = R.layout.pharmacy_address_item;
        layoutIds[1] = R.layout.drug_order_savings_template;
        int[] indexes = new int[2];
        indexes[0] = 1;
        indexes[1] = 2;
        includes = new ViewDataBinding.IncludedLayouts(8);
        // Both includes sit in the root at slot 0: pharmacy_address_item binds into slot 1 and
        // drug_order_savings_template into slot 2.
        includes.setIncludes(0, layoutNames, indexes, layoutIds);
        viewIds = new SparseIntArray();
        // These ids fill slots 3 to 7 of the eight.
        viewIds.put(R.id.goodbuySavingCardHeaderView, 3);
        viewIds.put(R.id.divider3, 4);
        viewIds.put(R.id.goodbuyRxButton, 5);
        viewIds.put(R.id.imageView2, 6);
        viewIds.put(R.id.imageView3, 7);
    }

    public PharmacyDetailBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 8, PharmacyDetailBinding.includes, viewIds));
    }

    private PharmacyDetailBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Slot 2 is the header, slot 5 the button and slot 1 the footer, in the order
        // HeaderFooterBinding takes them.
        super(component, view, (TextRecyclerBinding2) bindings[2], (Button) bindings[5], (FiveTextBinding) bindings[1]);
        // mark this binding as the container of the included ones
        ViewDataBinding headerBinding = this.header;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ViewDataBinding footerBinding = this.footer;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        view.setTag(R.id.dataBinding, this);
        // Called last, so the contained bindings are already registered when it invalidates them.
        this.invalidateAll();
    }
}
