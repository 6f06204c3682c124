/*
 * Forwards a view click to a callback with the index fixed at construction, so one callback can
 * serve many positions.
 */
package app.ui.clicks;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {
    public final IndexCallback listener;
    public final int index;

    public interface IndexCallback {
        void onSelected(int i);
    }

    public IndexClickListener(IndexCallback listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onSelected(this.index);
    }
}
