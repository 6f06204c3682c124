package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class FaqListBinding extends TextRecyclerBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.faq_list_empty, 1);
        sViewsWithIds.put(R.id.faq_contact_us, 2);
        sViewsWithIds.put(R.id.faq_list, 3);
    }
    public long mDirtyFlags = -1L;

    public FaqListBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding
                .mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FaqListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[3]
                , bindingComponent
                );
        ((TitledLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this)
        {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
