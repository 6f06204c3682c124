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
import app.theme.ThemeColors;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;
import com.zenrador.fismobile.repository.model.provider.Location;
import com.google.android.material.snackbar.BaseTransientBottomBar$c;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.i_2;
import com.tds.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles a choice from the provider details dialog: COPY puts the location address on the
 * clipboard and shows a confirmation, OPEN_MAP asks to open the address in maps. Any other action
 * does nothing.
 */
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
        Intrinsics.checkNotNullParameter(it, "it");
        if (it == ProviderDetailsFragment.DialogAction.COPY) {
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");

            String address = location.getAddress();
            // A missing address is copied as an empty string rather than skipped, so the
            // confirmation still appears.
            if (address == null) {
                address = "";
            }

            final ClipboardManager clipboardManager = ThemeColors.ColorCompat.getSystemService(requireContext, ClipboardManager.class);
            // If no clipboard service is available the copy is skipped silently, but the
            // confirmation below is still shown.
            if (clipboardManager != null) {
                clipboardManager.setPrimaryClip(ClipData.newPlainText("label", address));
            }

            final ViewDataBinding binding = fragment.binding;
            if (binding != null) {
                final View root = binding.m;
                // Without a root view there is nothing to anchor the confirmation to, so the
                // method returns early.
                if (root == null) {
                    return Unit.INSTANCE;
                }

                int[] ints = Snackbar.r;
                View anchor = root;
                final CharSequence text = anchor.getResources().getText(R.string.address_copied);

                // find the closest coordinator layout or content frame to host the snackbar
                ViewGroup parentGroup = null;
                View view = anchor;
                while (true) {
                    if (view instanceof CoordinatorLayout) {
                        parentGroup = (ViewGroup) view;
                        break;
                    } else if (view instanceof FrameLayout) {
                        if (view.getId() == android.R.id.content) {
                            parentGroup = (ViewGroup) view;
                            break;
                        }
                        parentGroup = (ViewGroup) view;
                    }
                    ViewParent parent = view.getParent();
                    view = parent instanceof View ? (View) parent : null;
                    // The walk stops at the first parent that is not a View, which is the top of
                    // the view hierarchy.
                    if (view == null) {
                        break;
                    }
                }


                if (parentGroup == null) {
                    // Reached only when no CoordinatorLayout or FrameLayout lies anywhere above
                    // the root.
                    throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                }
                LayoutInflater inflater = LayoutInflater.from(parentGroup.getContext());
                TypedArray containerStyledAttrs = parentGroup.getContext().obtainStyledAttributes(Snackbar.r);
                // Both styled attributes must resolve for the Material Components layout to be
                // chosen; if either is missing, the older design layout is used.
                int id = containerStyledAttrs.getResourceId(0, -1);
                int id2 = containerStyledAttrs.getResourceId(1, -1);
                // The TypedArray is recycled straight after reading, before the ids are used.
                containerStyledAttrs.recycle();
                boolean isMaterialComponents = id != -1 && id2 != -1;
                int layoutId = isMaterialComponents ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include;
                SnackbarContentLayout inflate = (SnackbarContentLayout) inflater.inflate(layoutId, parentGroup, false);
                Snackbar snackbar = new Snackbar(parentGroup.getContext(), parentGroup, inflate, inflate);
                ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView().setText(text);
                // The duration is set to -1 before it is read back below.
                snackbar.e = -1;

                // show the snackbar through the snackbar manager queue
                i_2 manager = i_2.b();
                int duration = snackbar.g();
                BaseTransientBottomBar$c callback = snackbar.m;

                // All queue state is read and changed under this lock so that concurrent show
                // requests cannot interleave.
                synchronized (manager.a) {
                    // If this snackbar is already showing, only its duration is updated and its
                    // pending timeout is rescheduled.
                    if (manager.c(callback)) {
                        i_2.c_2 current = manager.c;
                        current.b = duration;
                        manager.b.removeCallbacksAndMessages(current);
                        manager.d(manager.c);
                    } else {
                        i_2.c_2 next = manager.d;
                        // An identical pending request is updated in place instead of being queued
                        // a second time.
                        if (next != null && callback != null && next.a.get() == callback) {
                            manager.d.b = duration;
                        } else {
                            manager.d = new i_2.c_2(duration, callback);
                        }
                        i_2.c_2 current = manager.c;
                        // The pending snackbar is promoted only when nothing is showing or the
                        // current one cannot be dismissed with code 4.
                        if (current == null || !manager.a(current, 4)) {
                            manager.c = null;
                            i_2.c_2 pending = manager.d;
                            if (pending != null) {
                                manager.c = pending;
                                manager.d = null;
                                i_2.b_2 pendingCallback = pending.a.get();
                                if (pendingCallback != null) {
                                    pendingCallback.a();
                                } else {
                                    // If the pending snackbar's callback has already been
                                    // collected, the current slot is cleared rather than left
                                    // pointing at a dead entry.
                                    manager.c = null;
                                }
                            }
                        }
                    }
                }
            }
        } else if (it == ProviderDetailsFragment.DialogAction.OPEN_MAP) {
            // The address is passed as-is here, so it may be null, unlike the COPY branch.
            LinkOpener.confirmOpenMapsLink(fragment.requireContext(), location.getAddress());
        }

        return Unit.INSTANCE;
    }
}
