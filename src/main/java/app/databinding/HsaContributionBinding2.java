/*
 * Abstract binding that holds one HSA contribution account set through setAccount; it declares no
 * views of its own and leaves the setter to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;

public abstract class HsaContributionBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    /**
     * Null until a subclass's setAccount stores a value.
     */
    public HsaContributionAccount account;

    static {
        DEFAULT_VALUE = 0;
    }

    public HsaContributionBinding2(View root0, Object bindingComponent) {
        super(0, root0, bindingComponent);
    }

    public abstract void setAccount(HsaContributionAccount item);
}
