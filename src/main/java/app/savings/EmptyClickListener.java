package app.savings;

import android.view.View;

// Only reads a static field of the fragment; the click has no other effect.
public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int value = MailOrderProviderFragment.defaultPosition;
    }
}
