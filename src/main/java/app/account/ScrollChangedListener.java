package app.account;

import android.view.ViewTreeObserver;

public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {

  /**
   * Reads {@link ScrollHost#state} when the observed view tree scrolls; the value is not used.
   */
  @Override
  public final void onScrollChanged() {
    // The read has no effect beyond touching ScrollHost.
    int state = ScrollHost.state;
  }
}
