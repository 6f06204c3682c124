/*
 * Builds the property map for each analytics event and passes it through a chain of one-argument
 * callbacks before it is sent. track wraps an EventTrackingCallback in a ParametersMergeCallback
 * and then a UserIdCallback. sendEvent assembles the screen, brand, time, platform and control
 * properties, and its LocationCallback starts the chain. Each stage adds keys with MapsKt.plus and
 * calls the next, so the map gains Geolocation, then User ID, then the caller's extra properties,
 * before EventTrackingCallback updates the shared ScreenHistory and sends the event. In the shown
 * code every stage runs synchronously on the calling thread.
 */
package app.analytics;

import android.location.Location;
import android.os.Build;

import app.forms.KeyDecoder;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;


import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import service.LocationProvider;
import service.ParametersProvider;

public final class AnalyticsTracker {
   public final ParametersProvider parametersProvider;
   public final LocationProvider locationProvider;
   /**
    * Shared with EventTrackingCallback, which appends to it; sendEvent reads its last two entries
    * as the current and previous screen.
    */
   public final ScreenHistory history;

   /** A tracker with its own, empty screen history. */
   public AnalyticsTracker(ParametersProvider parametersProvider, LocationProvider locationProvider) {
      this(parametersProvider, locationProvider, new ScreenHistory());
   }

   public AnalyticsTracker(ParametersProvider parametersProvider, LocationProvider locationProvider, ScreenHistory history) {
      Intrinsics.checkNotNullParameter(parametersProvider, "parametersProvider");
      Intrinsics.checkNotNullParameter(locationProvider, "locationProvider");
      this.parametersProvider = parametersProvider;
      this.locationProvider = locationProvider;
      this.history = history;
   }

   public final void trackEvent(AnalyticsEvent event, BaseEvent params, Function1<? super Map<String, String>, Unit> callback, Map<String, String> properties) {
      // The extra properties are merged last, so a key that matches a built-in one, such as Time,
      // replaces the built-in value.
      AnalyticsTracker.ParametersMergeCallback parametersCallback = new AnalyticsTracker.ParametersMergeCallback(callback, properties);
      Intrinsics.checkNotNullParameter(event, "event");
      Intrinsics.checkNotNullParameter(params, "params");
      // This is the stage that sendEvent's LocationCallback calls, so User ID is added before the
      // extra properties are merged.
      UserIdCallback idCallback = new UserIdCallback(this, parametersCallback);
      this.sendEvent(event, params, idCallback);
   }

   /**
    * Sends the event with its params and extra properties through the tracking chain; the last
    * stage, EventTrackingCallback, hands it to the analytics SDK.
    */
   @SafeVarargs
   public final void track(AnalyticsEvent event, BaseEvent params, Pair<String, String>... properties) {
      // mapOf keeps the last value when two pairs share a key.
      this.trackEvent(event, params, new EventTrackingCallback(this, params, event), MapsKt.mapOf(properties));
   }

   public final void track(AnalyticsEvent event) {
      this.track(event, new BaseEvent(null, null));
   }

   public final void trackEvent(AnalyticsEvent event, BaseEvent params) {
      this.track(event, params);
   }

   public final void trackEvent(AnalyticsEvent event) {
      this.track(event);
   }

   public final void logEvent(AnalyticsEvent event, BaseEvent params) {
      this.track(event, params);
   }

   public final void logEvent(AnalyticsEvent event) {
      this.track(event);
   }

   public final void trackWithParams(AnalyticsEvent event, BaseEvent params) {
      this.track(event, params);
   }

   /**
    * The static helpers below all forward to the instance track(event) and differ only in name.
    */
   public static void track(AnalyticsTracker tracker, AnalyticsEvent event) {
      tracker.track(event);
   }

   public static void trackEvent(AnalyticsTracker tracker, AnalyticsEvent event) {
      tracker.track(event);
   }

   public static void logEvent(AnalyticsTracker tracker, AnalyticsEvent event) {
      tracker.track(event);
   }

   public static void log(AnalyticsTracker tracker, AnalyticsEvent event) {
      tracker.track(event);
   }

   public static void logSimpleEvent(AnalyticsTracker tracker, AnalyticsEvent event) {
      tracker.track(event);
   }

   public final void sendEvent(AnalyticsEvent event, BaseEvent params, Function1<? super Map<String, String>, Unit> callback) {
      Intrinsics.checkNotNullParameter(event, "event");
      Intrinsics.checkNotNullParameter(params, "params");
      Pair[] pairs = new Pair[9];
      ScreenHistory history = this.history;
      ArrayList screens = history.screens;
      // Second-to-last entry: with history [HOME, MENU], lastIndex is 1 and index 0 gives HOME.
      // With one entry or none, the index is -1 or -2 and getOrNull yields null.
      AnalyticsScreen previous = (AnalyticsScreen)CollectionsKt.getOrNull(screens, CollectionsKt.getLastIndex(screens) - 1);
      String previousName = previous != null ? previous.getScreenName() : null;
      pairs[0] = new Pair<>("Event previous screen", previousName);
      AnalyticsScreen current = (AnalyticsScreen)CollectionsKt.lastOrNull(history.screens);
      String currentName = current != null ? current.getScreenName() : null;
      pairs[1] = new Pair<>("Event current screen", currentName);
      // The destination prefers the screen in the params and falls back to the event's own screen;
      // EventTrackingCallback applies the same rule.
      AnalyticsScreen destination = params.screen;
      if (destination == null) {
         destination = event.screen;
      }

      String destinationName = destination != null ? destination.getScreenName() : null;
      pairs[2] = new Pair<>("Event destination screen", destinationName);
      pairs[3] = new Pair<>("Brand", KeyDecoder.secondKey);
      // Whole seconds since the epoch: 1234567 ms becomes "1234".
      String time = String.valueOf(System.currentTimeMillis() / 1000);
      pairs[4] = new Pair<>("Time", time);
      pairs[5] = new Pair<>("Platform", "Android");
      String release = Build.VERSION.RELEASE;
      pairs[6] = new Pair<>("Platform version", release);
      pairs[7] = new Pair<>("Control type", event.controlType.getValue());
      pairs[8] = new Pair<>("Control value", params.eventName);
      // mapOf keeps insertion order, and null names or values stay in the map as null values
      // rather than being dropped.
      Map properties = MapsKt.mapOf(pairs);
      AnalyticsTracker.LocationCallback locationCallback = new AnalyticsTracker.LocationCallback(callback, properties);
      LocationProvider locationProvider = this.locationProvider;
      // With permission, updates are started and the last known location is read at once. Without
      // permission the event still goes out, with a null Geolocation.
      if (locationProvider.hasPermission()) {
         locationProvider.startLocationUpdates();
         locationCallback.invoke(locationProvider.getLastLocation());
      } else {
         locationCallback.invoke(null);
      }
   }

   /**
    * First stage of the chain: takes a Location or null and adds Geolocation as
    * "latitude,longitude". For example, 40.5 and -73.25 give "40.5,-73.25".
    */
   public static final class LocationCallback extends Lambda implements Function1 {
      public final Function1<Map<String, String>, Unit> callback;
      public final Map<String, String> properties;

      public LocationCallback(Function1<? super Map<String, String>, Unit> callback, Map<String, String> properties) {
         super(1);
         this.callback = (Function1<Map<String, String>, Unit>)(Function1)callback;
         this.properties = properties;
      }

      @Override
      public final Object invoke(Object o) {
         Location location = (Location)o;
         String coordinates = location != null ? location.getLatitude() + "," + location.getLongitude() : null;
         Pair geolocation = new Pair<>("Geolocation", coordinates);
         // The map handed on is read-only; later stages build new maps with plus instead of
         // changing it.
         Map map = Collections.unmodifiableMap(MapsKt.plus(this.properties, geolocation));
         this.callback.invoke(map);
         return Unit.INSTANCE;
      }
   }

   /**
    * Last stage before sending: lays the caller's extra properties over the built-in ones and
    * passes the result to EventTrackingCallback when called from track.
    */
   public static final class ParametersMergeCallback extends Lambda implements Function1 {
      public final Function1<Map<String, String>, Unit> callback;
      public final Map<String, String> properties;

      public ParametersMergeCallback(Function1<? super Map<String, String>, Unit> callback, Map<String, String> properties) {
         super(1);
         this.callback = (Function1<Map<String, String>, Unit>)(Function1)callback;
         this.properties = properties;
      }

      @Override
      public final Object invoke(Object o) {
         Map map = (Map)o;
         Intrinsics.checkNotNullParameter(map, "it");
         Map merged = MapsKt.plus(map, this.properties);
         this.callback.invoke(merged);
         return Unit.INSTANCE;
      }
   }
}
