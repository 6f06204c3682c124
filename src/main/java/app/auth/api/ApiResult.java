/*
 * Contract for results that report their outcome as a Status.
 */
package app.auth.api;

import com.google.android.gms.common.api.Status;

public interface ApiResult {
    Status getStatus();
}
