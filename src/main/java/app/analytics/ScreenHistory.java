/*
 * Ordered list of tracked screens, newest last.
 */
package app.analytics;

import java.util.ArrayList;

public final class ScreenHistory {
   public final ArrayList screens = new ArrayList<>();
}
