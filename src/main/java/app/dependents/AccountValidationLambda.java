/*
 * Callback taking one argument that closes the account validation screen by navigating up, once or
 * twice depending on the fragment's popInclusive argument.
 */
package app.dependents;

import app.forms.UiExtensionsKt;

import com.zenrador.fismobile.fragment.profile.AccountValidationFragment;

public final class AccountValidationLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final AccountValidationFragment fragment;

    public AccountValidationLambda(AccountValidationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Called with one argument that must be a Number, or the cast throws ClassCastException;
     * navigation happens on every call.
     */
    @Override
    public final kotlin.Unit invoke(Object obj) {
        ((Number) obj).intValue();
        int i2 = AccountValidationFragment.DEFAULT_VALUE;
        AccountValidationFragment fragment = this.fragment;
        fragment.getClass();
        UiExtensionsKt.navigateUp(fragment);
        // The args are read after the first navigateUp, from the same fragment instance.
        AccountValidationFragmentArgs fragmentArgs = fragment.getArgs();
        // Leave the previous screen as well when the args ask for an inclusive pop.
        if (fragmentArgs.popInclusive) {
            UiExtensionsKt.navigateUp(fragment);
        }
        return kotlin.Unit.INSTANCE;
    }
}
