/*
 * Abstract base typed by an ApiResult subtype, with a nested no-argument completion listener.
 */
package app.auth.api;

public abstract class PendingResult<R extends ApiResult> {

    public interface CompletionListener {
        void onComplete();
    }
}
