/*
 * Handles the answer from the connected cash rewards No/Yes dialog: only index 1, the Yes option,
 * passes a fixed sign-on link to LinkOpener.openLink with the fragment's activity, and every other
 * index just returns Unit. requireActivity() throws IllegalStateException if the fragment is no
 * longer attached when the answer arrives.
 */
package app.account;

import androidx.fragment.app.FragmentActivity;

import app.forms.LinkOpener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SamlLinkCallback extends Lambda implements Function1 {
    public final AccountDetailsFragment fragment;

    public SamlLinkCallback(AccountDetailsFragment accountDetailsFragment) {
        super(1);
        this.fragment = accountDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Number) obj).intValue() == 1) {
            FragmentActivity activity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            LinkOpener.openLink(activity, "https://auth.example/adfs/ls/IdpInitiatedSignOn.aspx?loginToRp=https://rewards-staging.example/saml2/provider/metadata");
        }
        return Unit.INSTANCE;
    }
}
