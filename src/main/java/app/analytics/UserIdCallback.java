/*
 * Middle stage of the tracker's callback chain: it adds the signed-in username from the parameters
 * provider as "User ID" and passes the map on.
 */
package app.analytics;

import kotlin.collections.MapsKt;

import com.zenrador.fismobile.repository.model.user.UserInfo;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserIdCallback extends Lambda implements Function1 {
   public final Function1<Map<String, String>, Unit> callback;
   public final AnalyticsTracker tracker;

   public UserIdCallback(AnalyticsTracker tracker, Function1<? super Map<String, String>, Unit> callback) {
      super(1);
      this.tracker = tracker;
      this.callback = (Function1<Map<String, String>, Unit>)(Function1)callback;
   }

   @Override
   public final Object invoke(Object o) {
      Map map = (Map)o;
      Intrinsics.checkNotNullParameter(map, "it");
      UserInfo userInfo = this.tracker.parametersProvider.userInfo;
      String username;
      if (userInfo != null) {
         username = userInfo.getUsername();
      } else {
         username = null;
      }

      // With no user info or no username, the next stage is never called, so the event is not
      // merged, not recorded in history and not sent.
      if (username != null) {
         this.callback.invoke(MapsKt.plus(map, new Pair<>("User ID", username)));
      }

      return Unit.INSTANCE;
   }
}
