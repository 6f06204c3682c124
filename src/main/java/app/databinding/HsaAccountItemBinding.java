/*
 * Binds one HSA contribution account row and shows the account nickname in a text view. setAccount
 * stores the account, sets bit 0x1 and schedules a rebind, while invalidateAll sets 0x2.
 * executeBindings reads and clears the flags under the lock. When either bit is set, it writes the
 * nickname, or null when no account is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;
import com.tds.fismobile.R;

public final class HsaAccountItemBinding extends HsaContributionBinding2 {
    public long dirtyFlags = -1;
    /**
     * Held by this class rather than its superclass, and filled from slot 1 of the mapped
     * bindings.
     */
    public final TextView nicknameText;

    public HsaAccountItemBinding(View view, DataBindingComponent bindingComponent) {
        // No id map is passed, so the root (slot 0) and the nickname view (slot 1) are both found
        // only through layout tags.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent,
                view, 2, null, null));
    }

    private HsaAccountItemBinding(View view, DataBindingComponent bindingComponent,
            Object[] bindings) {
        // The superclass receives the view before the component, the reverse of the order the
        // other subclasses here use.
        super(view, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.nicknameText = (TextView) bindings[1];
        this.nicknameText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setAccount(HsaContributionAccount account) {
        this.account = account;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 3 is reported to observers of this binding before the rebind is requested.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HsaContributionAccount account = this.account;

        String accountNickname = null;
        // Example: a new binding after setAccount holds 0x3, so the nickname is read; if the
        // account is null, the text view is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (account != null) {
                    // read account.nickname
                    accountNickname = account.getNickname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameText, accountNickname);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false ;
    }
}
