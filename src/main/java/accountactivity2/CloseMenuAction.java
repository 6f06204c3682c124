/*
 * Supplies a no-argument callback that empties the fragment's horizontal menu. The binding is read
 * when the callback runs, not when it is created. A null binding or menu view makes the call a
 * no-op.
 */
package accountactivity2;

import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;

import app.databinding.AccountActivityBinding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Clears the {@link HorizontalMenuView}.
 *
 */
public final class CloseMenuAction extends Lambda implements Function0 {
    /** fragment holding menu */
    public final AccountActivityDetailsFragment fragment;

    /**
     * Creates an action
     * @param fragment fragment holding menu that should be cleared
     */
    public CloseMenuAction(AccountActivityDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        AccountActivityBinding2 binding = fragment.binding;
        HorizontalMenuView horizontalMenuView = null;

        if (binding != null) {
            horizontalMenuView = binding.menuView;
        }
        if (horizontalMenuView != null) {
            horizontalMenuView.clearMenuItems();
        }
        // Returns Unit because Function0 must return a value; callers get nothing meaningful from
        // it.
        return Unit.INSTANCE;
    }
}
