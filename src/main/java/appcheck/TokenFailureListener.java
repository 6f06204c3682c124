/*
 * Handles a failed token request only if it was the client's latest attempt, then marking the
 * client Disconnected, logging and notifying failure; errors from older attempts are only logged.
 */
package appcheck;

public final class TokenFailureListener
  implements com.google.android.gms.tasks.OnFailureListener
{
  public final AppCheckClient client;
  public final long attempt;
  
  public TokenFailureListener(AppCheckClient client, long attempt)
  {
    this.client = client;
    this.attempt = attempt;
  }
  
  @Override
  public final void onFailure(Exception error)
  {
    AppCheckClient client = this.client;
    long latestAttempt = client.latestAttempt;
    long attempt = this.attempt;
    mc.c_2 logger = client.logger;

    // Comparing attempt numbers keeps a late failure from a superseded request from disconnecting
    // a newer one.
    if (attempt == latestAttempt)
    {
      client.state = AppCheckClient.ConnectionState.Disconnected;
      logger.a("Error fetching token: " + error, null);
      client.notifyFailure();
    }
    else
    {
      String param = "Ignoring getToken error, because this was not the latest attempt.";
      logger.a(param, null);
    }

  }
}
