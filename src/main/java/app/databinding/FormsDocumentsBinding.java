/*
 * Binds a forms category layout to a category model. The constructor maps three slots, passes the
 * title text (slot 1) and the documents list (slot 2) to FormsCategoryBinding2, and schedules a
 * full pass. setCategory stores the model, sets bit 0x1, announces property 41 and requests a
 * rebind. executeBindings copies and clears the flags under the lock, then writes the category's
 * name into titleText, or null when no category is set. The list is only exposed here; this class
 * never fills it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.tds.fismobile.R;

public final class FormsDocumentsBinding extends FormsCategoryBinding2  {
    // ids of the views with fields, mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 and 1 have no id entry; mapBindings fills them with the root ConstraintLayout
        // and titleText.
        sViewsWithIds.put(R.id.formsdocuments_list, 2);
    }

    public FormsDocumentsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FormsDocumentsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (RecyclerView) bindings[2]
        );
        this.titleText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the all flag, so the first pass writes titleText even before
                // setCategory is called, using a null name.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setCategory(@Nullable com.zenrador.fismobile.repository.model.resources.FormsCatagory Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 41 is the property id announced to listeners when the category changes. The flag is
        // raised before this notification.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrador.fismobile.repository.model.resources.FormsCatagory category = mCategory;
        java.lang.String categoryCatagoryName = null;

        // Either bit, category changed or full refresh, makes the 0x3 mask non-zero. Example:
        // after only setCategory, the flags are 0x1; 0x1 & 0x3 = 1, so getCatagoryName is read and
        // pushed to titleText. A null category leaves categoryCatagoryName null, and that null is
        // passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {



                if (category != null) {
                    // read category.catagoryName
                    categoryCatagoryName = category.getCatagoryName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, categoryCatagoryName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
