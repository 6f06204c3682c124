/*
 * Wires the change-password form's views into the shared form binding and keeps one text watcher
 * installed according to dirty flags. The static tables map each view id and the included layout
 * to a slot of the twelve-slot array that mapBindings fills from the root view, and the private
 * constructor casts those slots into the superclass fields. Dirty flags, guarded by the instance
 * lock, record what needs rebinding: invalidateAll marks a full rebind, and executeBindings takes
 * and clears the flags, installs the watcher, then rebinds the included header. Each text change
 * runs passwordListener, which copies the field's text into the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import app.login.LoginViewModel;
import com.zenrador.fismobile.view.TitledLinearLayout;

import com.tds.fismobile.R;

/**
 * Binding for the fragment_change_password layout: its views are found by id; the typed new password goes to the view model.
 */
public final class FragmentChangePasswordBindingImpl extends FormBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Twelve slots, matching the count passed to mapBindings; slot 0, the root, includes a
        // layout whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"layout_sign_in_footer"}, new int[]{4}, new int[]{R.layout.layout_sign_in_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount_input, 1);
        sViewsWithIds.put(R.id.name_label, 2);
        sViewsWithIds.put(R.id.value_label, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.row_one, 5);
        sViewsWithIds.put(R.id.row_two, 6);
        sViewsWithIds.put(R.id.row_three, 7);
        sViewsWithIds.put(R.id.row_four, 8);
        sViewsWithIds.put(R.id.row_five, 9);
        sViewsWithIds.put(R.id.submit_button, 10);
        sViewsWithIds.put(R.id.form_layout, 11);
    }

    public FragmentChangePasswordBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the root view once and returns the array whose indices the two static
        // tables define.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentChangePasswordBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TripleValueBinding) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (Button) bindings[10], (TitledLinearLayout) bindings[11]);
        // Registers the included header as a child binding, so its rebinds follow this binding's.
        setContainedBinding(this.header);
        setRootTag(root);
        // Sets the full-rebind flag, so the first binding pass installs the text watcher.
        invalidateAll();
    }

    @Override
    public void setViewModel(LoginViewModel item) {
        this.viewModel = item;
        synchronized (this) {
            // Only bit 0x1 is set here, while executeBindings acts on 0x2; the listener instead
            // reads the viewModel field at each change.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 is replaced by the full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With this binding's flags clear, the included header's pending state decides the answer.
        return header.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    /** Copies the typed new password into the view model's username field, which the form submits. */
    public final androidx.databinding.InverseBindingListener passwordListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Read once into a local so the null check and the write see the same model.
            LoginViewModel model = viewModel;
            if (model != null) {
                model.username.set(String.valueOf(amountInput.getText()));
            }
        }
    };

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared under the lock before binding, so a change arriving mid-pass sets
            // fresh flags and requests another pass.
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // With no before, on or after callbacks, only the inverse listener is wired, and it
            // runs on each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, this.passwordListener);
        }
        // The header is rebound after this binding on every pass, whatever flags this binding had.
        executeBindingsOn(header);
    }
}
