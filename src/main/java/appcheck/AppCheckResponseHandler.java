/*
 * Applies a status map to an AppCheckClient: "ok" under key "s" resets its error count, any other
 * status clears the token, sets hasError and logs the status with the "d" detail; with refresh
 * set, a new token is requested after either outcome.
 */
package appcheck;

import java.util.Map;

public final class AppCheckResponseHandler
  implements AppCheckClient.StateListener
{
  public final AppCheckClient client;
  public final boolean refresh;
  
  public AppCheckResponseHandler(AppCheckClient client, boolean refresh)
  {
    this.client = client;
    this.refresh = refresh;
  }

  @Override
  public final void onResult(Map result)
  {
    AppCheckClient client = this.client;
    // Throws NullPointerException here when client is null, before the map is read.
    client.getClass();
    String error = (String)result.get("s");
    if (error.equals("ok"))
    {
      client.errorCount = 0;
    }
    else
    {
      client.token = null;
      client.hasError = true;
      String type = "App check failed: " + error + " (" + (String)result.get("d") + ")";
      Object[] args = new Object[0];
      client.logger.a(type, null, args);
    }

    if (this.refresh) {
      client.refreshToken();
    }

  }
}
