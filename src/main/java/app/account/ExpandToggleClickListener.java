/*
 * Click handler for the account details screen, with two actions. Action 0 shows a No/Yes dialog
 * about connected cash rewards and leaves the answer to SamlLinkCallback. Any other action flips
 * the details list between shown and hidden, then sets the arrow icon from the list's new
 * visibility.
 */
package app.account;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tds.fismobile.R;

import app.base.BaseActivity;
import app.databinding.AccountDetailsBaseBinding;
import app.dialog.AlertDialogFragment;
import app.forms.UiExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ExpandToggleClickListener implements View.OnClickListener {
    public final int action;
    public final AccountDetailsFragment fragment;

    public ExpandToggleClickListener(AccountDetailsFragment accountDetailsFragment, int i) {
        this.action = i;
        this.fragment = accountDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        int defaultIndex;
        boolean z;
        View listView;
        ImageView imageView;
        AccountDetailsFragment accountDetailsFragment = this.fragment;
        switch (this.action) {
            case 0:
                defaultIndex = AccountDetailsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(accountDetailsFragment, "this$0");
                // The dialog is only built while the fragment has an activity; otherwise the click
                // does nothing.
                if (accountDetailsFragment.getActivity() != null) {
                    BaseActivity<?> activity = UiExtensionsKt.requireBaseActivityFromFragment(accountDetailsFragment);
                    int position = AlertDialogFragment.DEFAULT_POSITION;
                    String message = accountDetailsFragment.getString(R.string.connected_cash_rewards_dialog_text);
                    // The options are ordered No then Yes, so Yes is index 1, the only index
                    // SamlLinkCallback acts on.
                    String[] options = new String[2];
                    String noLabel = accountDetailsFragment.getString(R.string.no);
                    Intrinsics.checkNotNullExpressionValue(noLabel, "getString(R.string.no)");
                    options[0] = noLabel;
                    String yesLabel = accountDetailsFragment.getString(R.string.yes);
                    Intrinsics.checkNotNullExpressionValue(yesLabel, "getString(R.string.yes)");
                    options[1] = yesLabel;
                    AlertDialogFragment dialog = AlertDialogFragment.Factory.newInstance(message, null, options, true, true, AlertDialogFragment.Orientation.HORIZONTAL, new SamlLinkCallback(accountDetailsFragment));
                    int flags = BaseActivity.defaultFlags;
                    activity.showDialog(dialog, true);
                    return;
                }
                return;
            default:
                defaultIndex = AccountDetailsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(accountDetailsFragment, "this$0");
                AccountDetailsBaseBinding binding = accountDetailsFragment.binding;
                RecyclerView detailsList;
                if (binding != null) {
                    detailsList = binding.detailsList;
                } else {
                    detailsList = null;
                }
                // z records whether the list is currently VISIBLE (visibility 0), and !z is passed
                // to setVisibleOrGone, so a visible list is hidden and a hidden one is shown.
                if (detailsList != null) {
                    if (binding == null || (listView = binding.detailsList) == null || listView.getVisibility() != 0) {
                        z = false;
                    } else {
                        z = true;
                    }
                    UiExtensionsKt.setVisibleOrGone(detailsList, !z);
                }
                AccountDetailsBaseBinding currentBinding = accountDetailsFragment.binding;
                if (currentBinding != null && (imageView = currentBinding.expandArrow) != null) {
                    listView = currentBinding.detailsList;
                    // The visibility is read after the toggle: a now-visible list gets
                    // ic_arrow_down and a hidden one ic_arrow_up; without a binding or arrow view
                    // the icon is left unchanged.
                    imageView.setImageResource(listView != null && listView.getVisibility() == 0 ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up);
                    return;
                }
                return;
        }
    }
}
