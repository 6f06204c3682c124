/*
 * Data binding implementation that fills the dependent details screen. The constructor finds four
 * views by id, hands them to the base class and invalidates everything. setDependent marks a bit
 * in mDirtyFlags and asks for a rebind; executeBindings later reads and clears the flags and
 * writes the request-card text into nameText. The presenter and resources setters only store their
 * values. All flag access is synchronized on the binding, because a setter can run on a different
 * thread from the one that binds.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dependent.DependentPresenter;
import com.zenrador.fismobile.repository.model.profile.DependentDetails;

import com.tds.fismobile.R;

/**
 * Binding for the fragment_dependent_details layout: the name text asks for a card for the dependent, by first and last name.
 */
public final class FragmentDependentDetailsBindingImpl extends DependentDetailsBinding2 {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the dependent changed and 0x2 means a full refresh. The starting -1 is
     * replaced by 0x2 as soon as the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.details_container, 1);
        sViewsWithIds.put(R.id.address_container, 2);
        sViewsWithIds.put(R.id.name_text, 3);
        sViewsWithIds.put(R.id.save_button, 4);
    }

    public FragmentDependentDetailsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array size 5 must exceed the largest index in sViewsWithIds, which is 4.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentDependentDetailsBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3], (Button) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setDependent(DependentDetails dependentDetails) {
        this.dependent = dependentDetails;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setPresenter(DependentPresenter dependentPresenter) {
        // No dirty bit is set and no rebind is requested here, so a new presenter does not change
        // the views.
        this.mPresenter = dependentPresenter;
    }

    @Override
    public void setResources(Resources resources) {
        this.mResources = resources;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DependentDetails details = dependent;
        // Mask 0x3 covers both the setter's bit and invalidateAll's bit. With no dependent, the
        // previous text stays. For first name A and last name B, the string resource gets the
        // argument "A B".
        if ((dirtyFlags & 0x3L) != 0 && details != null) {
            TextViewBindingAdapter.setText(nameText, nameText.getResources().getString(R.string.dependent_request_card, details.getFirstName() + " " + details.getLastName()));
        }
    }
}
