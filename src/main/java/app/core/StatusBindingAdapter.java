/*
 * Binding adapter that maps each card status to its label string resource and writes it into a
 * text view.
 */
package app.core;

import android.widget.TextView;

import com.zenrador.fismobile.repository.model.cards.CardStatus;
import com.tds.fismobile.R;

/**
 * Writes a card status as its label; a null status clears the text.
 */
public final class StatusBindingAdapter {

    private StatusBindingAdapter() {
    }

    public static void setCardStatus(TextView view, CardStatus status) {
        if (status == null) {
            view.setText(null);
            return;
        }
        int label;
        // A Java switch on a null enum would throw NullPointerException, hence the early return
        // above.
        switch (status) {
            case NEW:
                label = R.string.card_status_new;
                break;
            case ACTIVE:
                label = R.string.card_status_active;
                break;
            case TEMP_INACTIVE:
                label = R.string.card_status_temp_inactive;
                break;
            case PERM_INACTIVE:
                label = R.string.card_status_perm_inactive;
                break;
            case LOST_STOLEN:
                label = R.string.card_status_lost_stolen;
                break;
            // Any status not listed above, including values added to the enum later, shows the
            // "all" label.
            default:
                label = R.string.card_status_all;
                break;
        }
        view.setText(label);
    }
}
