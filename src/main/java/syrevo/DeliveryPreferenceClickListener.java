/*
 * Click listener for SyreVoDeliveryPreferenceFragment, picked by an action code. Code 0 pops the
 * back stack of the parent fragment's child FragmentManager, and any other code sets the
 * fragment's delivery preference to EMAIL. The fragment reference is checked for null on every
 * click before it is used.
 */
package syrevo;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zenrador.fismobile.fragment.syrevo.SyreVoDeliveryPreferenceFragment;
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryPreferenceClickListener implements View.OnClickListener {
    public final int action;

    public final SyreVoDeliveryPreferenceFragment fragment;

    public DeliveryPreferenceClickListener(SyreVoDeliveryPreferenceFragment syreVoDeliveryPreferenceFragment, int i8) {
        this.action = i8;
        this.fragment = syreVoDeliveryPreferenceFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int classInitField = SyreVoDeliveryPreferenceFragment.classInitField;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The back stack popped belongs to the parent's child manager, not this fragment's
                // own; with no parent fragment the click does nothing. popBackStack is
                // asynchronous, so the pop takes effect after this click returns.
                Fragment parentFragment = this.fragment.getParentFragment();
                if (parentFragment != null) {
                    FragmentManager childFragmentManager = parentFragment.getChildFragmentManager();
                    if (childFragmentManager != null) {
                        childFragmentManager.popBackStack();
                    }
                }
                return;
            }
            default: {
                int classInitField = SyreVoDeliveryPreferenceFragment.classInitField;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Every code other than 0 chooses email delivery.
                this.fragment.setDeliveryPreference(TaxFormType.EMAIL);
                return;
            }
        }
    }
}
