/*
 * Event params that hold a details payload (an Account, a String, a map or a list) as a plain
 * Object. The Account form passes "details" and a screen to BaseEvent, the String form only a
 * screen, and the collection forms neither.
 */
package app.analytics;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.LinkedHashMap;
import java.util.List;

public final class DetailsParams extends BaseEvent {
   public final Object value;

   public DetailsParams(Account value, AnalyticsScreen screen) {
      super("details", screen);
      this.value = value;
   }

   public DetailsParams(String value, AnalyticsScreen screen) {
      super((String)null, screen);
      this.value = value;
   }

   public DetailsParams(LinkedHashMap value) {
      super((String)null, (AnalyticsScreen)null);
      this.value = value;
   }

   public DetailsParams(List value) {
      super((String)null, (AnalyticsScreen)null);
      this.value = value;
   }
}
