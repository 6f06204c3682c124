/*
 * A Handler bound to the Looper passed in, with no message handling of its own.
 */
package app.wallet;

import android.os.Handler;
import android.os.Looper;

public final class MainLooperHandler extends Handler {
    public MainLooperHandler(Looper looper) {
        super(looper);
        Looper mainLooper = Looper.getMainLooper();
    }
}
