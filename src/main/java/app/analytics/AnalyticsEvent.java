/*
 * Base of analytics events: subclasses pass a name, a control type and an optional screen, which
 * are stored in public final fields.
 */
package app.analytics;

/**
 * An analytics event: its name, the kind of control that fires it and, when known, its screen.
 */
public abstract class AnalyticsEvent {
   public final String name;
   public final ControlType controlType;
   public final AnalyticsScreen screen;

   public AnalyticsEvent(String name, ControlType controlType, AnalyticsScreen screen) {
      this.name = name;
      this.controlType = controlType;
      this.screen = screen;
   }
}
