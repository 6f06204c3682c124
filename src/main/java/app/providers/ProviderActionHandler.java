/*
 * Handles a dialog choice for one captured provider Location. COPY puts the location's address on
 * the system clipboard and confirms it with a short snackbar over the fragment's binding root.
 * OPEN_MAP hands the address to LinkOpener for a confirmation before opening maps. Any other
 * action does nothing, and every path returns Unit.
 */
package app.providers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.forms.LinkOpener;
import app.forms.UiExtensionsKt;
import theme.ThemeColors;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;
import com.zenrador.fismobile.repository.model.provider.Location;
import com.google.android.material.snackbar.Snackbar;
import com.tds.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProviderActionHandler extends Lambda<Unit> implements Function1<ProviderDetailsFragment.DialogAction, Unit> {

    public final ProviderDetailsFragment fragment;
    public final Location location;

    public ProviderActionHandler(ProviderDetailsFragment providerDetailsFragment, Location location) {
        super(1);
        this.fragment = providerDetailsFragment;
        this.location = location;
    }

    @Override
    public final Unit invoke(ProviderDetailsFragment.DialogAction dialogAction) {
        final ProviderDetailsFragment.DialogAction it = dialogAction;
        // A null action throws here, before the fragment's context is requested.
        Intrinsics.checkNotNullParameter(it, "it");
        if (it == ProviderDetailsFragment.DialogAction.COPY) {
            // requireContext throws IllegalStateException if the fragment is not attached to a
            // context, so this handler must run while it is attached.
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");

            // A null address is copied as an empty string, so the clipboard is still written and
            // the confirmation step still runs.
            String address = location.getAddress();
            if (address == null) {
                address = "";
            }

            final ClipboardManager clipboardManager = ThemeColors.ColorCompat.getSystemService(requireContext, ClipboardManager.class);
            // When the clipboard service is unavailable, nothing is copied and execution continues
            // to the snackbar step.
            if (clipboardManager != null) {
                clipboardManager.setPrimaryClip(ClipData.newPlainText("label", address));
            }

            // A null binding or root skips the confirmation; the clipboard has already been
            // written by then.
            final ViewDataBinding binding = fragment.binding;
            if (binding != null) {
                final View root = binding.getRoot();
                if (root == null) {
                    return Unit.INSTANCE;
                }

                // Shows the confirmation in the closest CoordinatorLayout or content frame above the
                // root, queued through the snackbar manager; the duration is -1 (short).
                Snackbar.make(root, R.string.address_copied, Snackbar.LENGTH_SHORT).show();
            }
        } else if (it == ProviderDetailsFragment.DialogAction.OPEN_MAP) {
            // Unlike COPY, the raw address is passed here, so it may be null.
            LinkOpener.confirmOpenMapsLink(UiExtensionsKt.requireBaseActivityFromFragment(fragment), location.getAddress());
        }

        return Unit.INSTANCE;
    }
}
