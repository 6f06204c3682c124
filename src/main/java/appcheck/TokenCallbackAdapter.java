package appcheck;

public final class TokenCallbackAdapter implements TokenCallbacks.Callback {
  public final k9.k_2 callback;
  
  public TokenCallbackAdapter(k9.k_2 callback) {
    this.callback = callback;
  }
  
  @Override
  public final void onToken(String token) {
    this.callback.b(token);
  }
  
  @Override
  public final void onError(String error) {
    // The error string becomes the message of a generic exception for the callback.
    Exception exception = new Exception(error);
    this.callback.a(exception);
  }
}
