/*
 * Static binding helpers for an account activity row. The icon follows the status worked out by
 * viewStatus, the title is the item's description and the date is short-formatted. The
 * set-prefixed methods forward to their bind counterparts, and a null item clears the view.
 */
package app.accountactivity;

import android.widget.ImageView;
import android.widget.TextView;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.tds.fismobile.R;

import app.account.display.AccountActivityDetailsKt;
import app.format.DateFormats;

/**
 * Binding adapters of an account activity row: the status icon, the title and the date.
 */
public final class AccountActivityBinder {

    private AccountActivityBinder() {
    }

    /** The icon of the item's view status; no item or an unknown status leaves no icon. */
    public static void bindIcon(ImageView view, AccountActivityItem item) {
        if (item == null) {
            view.setImageDrawable(null);
            return;
        }
        // Approved and paid share one icon. Any status without a case clears the image, so a
        // reused row view never keeps the previous item's icon.
        switch (AccountActivityDetailsKt.viewStatus(item)) {
            case APPROVED:
            case PAID:
                view.setImageResource(R.drawable.ic_approved);
                break;
            case DENIED:
                view.setImageResource(R.drawable.ic_denied);
                break;
            case PENDING:
                view.setImageResource(R.drawable.ic_pending);
                break;
            case ACTION_REQUIRED:
                view.setImageResource(R.drawable.ic_warning);
                break;
            case NO_ACTION:
                view.setImageResource(R.drawable.ic_no_action);
                break;
            default:
                view.setImageDrawable(null);
                break;
        }
    }

    public static void setActivityIcon(ImageView view, AccountActivityItem item) {
        bindIcon(view, item);
    }

    /** The item's description. */
    public static void bindTitle(TextView view, AccountActivityItem item) {
        view.setText(item != null ? item.getDescription() : null);
    }

    public static void setActivityTitle(TextView view, AccountActivityItem item) {
        bindTitle(view, item);
    }

    /** The item's date in the short form. */
    public static void bindDate(TextView view, AccountActivityItem item) {
        // A null item clears the text instead of formatting a date.
        view.setText(item != null ? DateFormats.formatShortDate(item.getDate()) : null);
    }
}
