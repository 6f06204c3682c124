/*
 * Changes how an EditText masks its content as focus changes. While the field is focused the text
 * shows in plain form through HideReturnsTransformationMethod, and when it loses focus
 * PartialPasswordTransformation masks it again. The mode given at construction only chooses among
 * three branches, one per form fragment named in them, and each branch applies the same rule.
 */
package app.account;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.zenrador.fismobile.fragment.account.AddBeneficiaryFragment;
import com.zenrador.fismobile.fragment.billpay.EditWithdrawalAccountFragment;
import com.zenrador.fismobile.fragment.profile.HsaContributionsAccountFormFragment;

import app.forms.PartialPasswordTransformation;

public final class PasswordVisibilityListener implements View.OnFocusChangeListener {
    public final int mode;
    public final EditText editText;

    public PasswordVisibilityListener(EditText editText, int i10) {
        this.mode = i10;
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(View view, boolean z10) {
        int i10 = this.mode;
        EditText editText = this.editText;
        switch (i10) {
            case 0:
                int i11 = AddBeneficiaryFragment.UNSET_INDEX;
                // checkNotNullParameter throws if the field is null, before any transformation is
                // set.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "$it");
                // HideReturnsTransformationMethod only replaces carriage returns, so every other
                // character is shown as typed.
                editText.setTransformationMethod(z10 ? HideReturnsTransformationMethod.getInstance() : PartialPasswordTransformation.INSTANCE);
                break;
            case 1:
                int i12 = EditWithdrawalAccountFragment.UNSET_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "$it");
                editText.setTransformationMethod(z10 ? HideReturnsTransformationMethod.getInstance() : PartialPasswordTransformation.INSTANCE);
                break;
            default:
                int i13 = HsaContributionsAccountFormFragment.UNSET_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "$it");
                editText.setTransformationMethod(z10 ? HideReturnsTransformationMethod.getInstance() : PartialPasswordTransformation.INSTANCE);
                break;
        }
    }
}
