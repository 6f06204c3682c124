/*
 * Sets up a fixed account-list layout that has no observable variables. The constructor collects
 * three views into an array and hands the recycler view and the empty-state text to the
 * superclass. It then marks the binding dirty through n(). The flag methods track a single dirty
 * value, because e() has nothing to write into the views and u() ignores every change notice.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class AccountListBinding extends RecyclerTextBinding {

    /**
     * Maps the two view ids to array slots 1 and 2 for mapBindings; slot 0 is the root layout,
     * which is why a three-element array is requested.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's n() call replaces it with
     * 1.
     */
    public long fieldDirtyKey = -1L;

    public AccountListBinding(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, mapBindings(bindingComponent, rootView, 3, null, viewIdMap));
    }

    private AccountListBinding(View rootView, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, rootView,
                (RecyclerView) views[2],
                (TextView) views[1]
        );
        ((TitledLinearLayout) views[0]).setTag(null);
        // Storing the binding on the root view lets code that holds only that view find this
        // object again.
        rootView.setTag(R.id.dataBinding, this);
        n();
    }

    static {
        viewIdMap.put(R.id.account_list_empty_text, 1);
        viewIdMap.put(R.id.account_items_list, 2);
    }

    @Override
    public void e() {
        synchronized (this) {
            fieldDirtyKey = 0;
        }
    }

    @Override
    public boolean l() {
        synchronized (this) {
            if (fieldDirtyKey != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void n() {
        synchronized (this) {
            fieldDirtyKey = 1;
        }
        x();
    }

    @Override
    public boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
