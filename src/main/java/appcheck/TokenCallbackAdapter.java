/*
 * Bridges token callbacks onto a Tasks API TaskCompletionSource: a token completes the task with
 * that string, and an error message fails it with a plain Exception.
 */
package appcheck;

public final class TokenCallbackAdapter implements TokenCallbacks.Callback {
  public final com.google.android.gms.tasks.TaskCompletionSource callback;
  
  public TokenCallbackAdapter(com.google.android.gms.tasks.TaskCompletionSource callback) {
    this.callback = callback;
  }
  
  @Override
  public final void onToken(String token) {
    this.callback.setResult(token);
  }
  
  @Override
  public final void onError(String error) {
    Exception exception = new Exception(error);
    this.callback.setException(exception);
  }
}
