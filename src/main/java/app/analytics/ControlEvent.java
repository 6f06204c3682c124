/*
 * Event tied to a control type. Both constructors pass the name and control type to
 * AnalyticsEvent, and the short form gives the event no screen.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

public final class ControlEvent extends AnalyticsEvent {
   public ControlEvent(String eventName, ControlType controlType, int variant) {
      // With no screen on the event, the destination and history step depend only on the params'
      // screen.
      this(eventName, controlType, (AnalyticsScreen)null, (variant == 1 || variant == 4 || variant == 5 || variant == 6 || variant == 7 || variant == 10 || variant == 12) ? variant : 0);
   }

   // Every variant builds the same event.
   public ControlEvent(String eventName, ControlType controlType, AnalyticsScreen screen, int variant) {
      super(eventName, controlType, screen);
      Intrinsics.checkNotNullParameter(controlType, "controlType");
   }
}
