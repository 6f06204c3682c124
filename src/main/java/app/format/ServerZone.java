/*
 * Holds the fixed zone five hours behind GMT that the DateUtils conversions use.
 */
package app.format;

import org.threeten.bp.ZoneId;

public final class ServerZone {
    public static final ZoneId zone = ZoneId.of("GMT-05:00");
}
