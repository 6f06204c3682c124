/*
 * Checked exception holding a Status; its message is the status code, then ": ", then the status
 * message, or nothing after the colon when that message is null.
 */
package app.auth.api;

import com.google.android.gms.common.api.Status;

public class ApiException2 extends Exception {
    @Deprecated
    public final Status status;

    public ApiException2(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() == null ? "" : status.getStatusMessage()));
        this.status = status;
    }
}
