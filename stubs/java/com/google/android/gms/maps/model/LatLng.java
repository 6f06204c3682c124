// Stands in for play-services-maps LatLng (not served).
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        // Kept as given; the library clamps latitude and wraps longitude into range.
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
