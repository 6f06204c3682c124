/*
 * Captures eleven settings values from a SettingsBuilder into final fields at construction,
 * casting each to its declared type.
 */
package app.collections;

import settings.SettingsBuilder;

// Immutable data bag copied out of the settings builder when a log event is encoded.
public final class SettingsSnapshot {
    public final String version;
    public final String name;
    public final String buildId;
    public final String platform;
    public final ApplicationInfo organization;
    public final String sdkVersion;
    public final Boolean crashReportingEnabled;
    public final Boolean analyticsEnabled;
    public final Boolean offlineAccessEnabled;
    public final Integer versionCode;
    public final Integer versionName;

    /**
     * Copies references, so reassigning builder fields later leaves this snapshot unchanged,
     * though the referenced objects themselves are shared.
     */
    public SettingsSnapshot(final SettingsBuilder builder) {
        // Each cast throws ClassCastException if the builder holds another type there; null values
        // pass through as null.
        name = (String) builder.name;
        version = (String) builder.version;
        buildId = (String) builder.buildId;
        platform = (String) builder.platform;
        organization = (ApplicationInfo) builder.organization;
        sdkVersion = (String) builder.sdkVersion;
        crashReportingEnabled = (Boolean) builder.crashReportingEnabled;
        analyticsEnabled = (Boolean) builder.analyticsEnabled;
        offlineAccessEnabled = (Boolean) builder.offlineAccessEnabled;
        versionCode = (Integer) builder.versionCode;
        versionName = (Integer) builder.versionName;
    }
}
