package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import app.viewmodel.account.ViewBeneficiariesViewModel;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.profile.EditProfileInputRow;

import com.tds.fismobile.R;

/**
 * Binding for the fragment_add_beneficiary layout: its views are found by id and no expressions are bound.
 */
public final class FragmentAddBeneficiaryBindingImpl extends EditProfileBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_row, 1);
        sViewsWithIds.put(R.id.button, 2);
        sViewsWithIds.put(R.id.input_row, 3);
        sViewsWithIds.put(R.id.edit_text, 4);
        sViewsWithIds.put(R.id.edit_text2, 5);
        sViewsWithIds.put(R.id.layout, 6);
        sViewsWithIds.put(R.id.text_view, 7);
        sViewsWithIds.put(R.id.labeled_container, 8);
        sViewsWithIds.put(R.id.button2, 9);
        sViewsWithIds.put(R.id.edit_text3, 10);
        sViewsWithIds.put(R.id.input_row2, 11);
        sViewsWithIds.put(R.id.arrowed_container, 12);
        sViewsWithIds.put(R.id.labeled_container2, 13);
        sViewsWithIds.put(R.id.edit_text4, 14);
        sViewsWithIds.put(R.id.input_row3, 15);
        sViewsWithIds.put(R.id.edit_text5, 16);
        sViewsWithIds.put(R.id.input_row4, 17);
        sViewsWithIds.put(R.id.text_view2, 18);
        sViewsWithIds.put(R.id.arrowed_container2, 19);
        sViewsWithIds.put(R.id.scroll_view, 20);
        sViewsWithIds.put(R.id.edit_text6, 21);
        sViewsWithIds.put(R.id.arrowed_container3, 22);
        sViewsWithIds.put(R.id.text_view3, 23);
        sViewsWithIds.put(R.id.titled_layout, 24);
        sViewsWithIds.put(R.id.edit_text7, 25);
        sViewsWithIds.put(R.id.input_row5, 26);
    }

    public FragmentAddBeneficiaryBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private FragmentAddBeneficiaryBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (HorizontalLabeledContainerView) bindings[1], (Button) bindings[2], (EditProfileInputRow) bindings[3], (EditText) bindings[4], (EditText) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[7], (HorizontalLabeledContainerView) bindings[8], (Button) bindings[9], (EditText) bindings[10], (EditProfileInputRow) bindings[11], (ArrowedContainerView) bindings[12], (HorizontalLabeledContainerView) bindings[13], (EditText) bindings[14], (EditProfileInputRow) bindings[15], (EditText) bindings[16], (EditProfileInputRow) bindings[17], (TextView) bindings[18], (ArrowedContainerView) bindings[19], (ScrollView) bindings[20], (EditText) bindings[21], (ArrowedContainerView) bindings[22], (TextView) bindings[23], (TitledLinearLayout) bindings[24], (EditText) bindings[25], (EditProfileInputRow) bindings[26]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setProfile(ViewBeneficiariesViewModel profile) {
        this.mProfile = profile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
