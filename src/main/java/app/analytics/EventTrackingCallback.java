/*
 * Final stage of AnalyticsTracker's callback chain. It takes the finished property map, records
 * the event's screen in the tracker's ScreenHistory when navigation cannot report that screen, and
 * sends the event under its name to the analytics SDK.
 */
package app.analytics;

import app.startup.Logger;
import kotlin.collections.CollectionsKt;

import com.microsoft.appcenter.analytics.Analytics;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventTrackingCallback extends Lambda implements Function1 {
   public final BaseEvent params;
   public final AnalyticsTracker tracker;
   public final AnalyticsEvent event;

   public EventTrackingCallback(AnalyticsTracker tracker, BaseEvent params, AnalyticsEvent event) {
      super(1);
      this.tracker = tracker;
      this.params = params;
      this.event = event;
   }

   @Override
   public final Object invoke(Object o) {
      Map properties = (Map)o;
      Intrinsics.checkNotNullParameter(properties, "properties");
      ScreenHistory history = this.tracker.history;
      AnalyticsScreen screen = this.params.screen;
      if (screen == null) {
         screen = this.event.screen;
      }

      if (screen != null) {
         AnalyticsScreen current = (AnalyticsScreen)CollectionsKt.lastOrNull(history.screens);
         boolean backToPrevious = false;
         // A screen with a navigation id is recorded only as a return. With history [HOME, MENU],
         // MENU out of navigation and target HOME, HOME is appended, giving [HOME, MENU, HOME].
         if (current != null && current.isOutOfNavigation()) {
            AnalyticsScreen previous = (AnalyticsScreen)CollectionsKt.getOrNull(history.screens, CollectionsKt.getLastIndex(history.screens) - 1);
            if (screen == previous) {
               backToPrevious = true;
            }
         }

         if (backToPrevious || screen.isOutOfNavigation()) {
            history.screens.add(screen);
            Logger.logMessage(history, "Tracked analytics screen: " + screen.getScreenName());
         }
      }

      // Sent whether or not the history changed.
      Analytics.trackEvent(this.event.name, properties);
      Logger.logMessage(this.tracker, "Sent analytics event. Name: " + this.event.name + "; Properties: " + properties);
      return Unit.INSTANCE;
   }
}
