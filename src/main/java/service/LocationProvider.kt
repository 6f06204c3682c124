/*
 * hasPermission gates everything. startLocationUpdates seeds lastLocation from the freshest cached
 * location and registers one listener that overwrites it; refreshLocation restarts that, and clear
 * undoes it. The tracking flag prevents a second registration.
 */
package service

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat

/**
 * Tracks the device location through the platform location manager once the user has granted a
 * location permission.
 */
class LocationProvider(private val context: Context) {

    private val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Delivered on the main looper, as requested in startLocationUpdates.
     */
    private val listener = LocationListener { lastLocation = it }

    private var tracking = false

    /**
     * The latest known location, or null before the first fix.
     */
    var lastLocation: Location? = null
        private set

    /**
     * Either fine or coarse permission is enough.
     */
    fun hasPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * isPermissionGranted, hasLocationPermission and isFeatureEnabled all return this same check.
     */
    fun isPermissionGranted(): Boolean = hasPermission()

    fun hasLocationPermission(): Boolean = hasPermission()

    /**
     * True while location updates are being received.
     */
    fun isTracking(): Boolean = tracking

    fun startTracking() = startLocationUpdates()

    fun refresh() = refreshLocation()

    /**
     * Location tracking can run only with a granted permission.
     */
    val isFeatureEnabled: Boolean
        get() = hasPermission()

    /**
     * Takes the last known location at once and then listens for updates; does nothing without
     * permission or when already listening.
     */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        if (!hasPermission() || tracking) return
        val providers = locationManager.getProviders(true)
        // Example: cached locations stamped 1000 and 2000 by two providers keep the 2000 one; when
        // no provider has a cached location, the previous value stays.
        lastLocation = providers.mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time } ?: lastLocation
        // Updates come from the first enabled provider only, with the 60 s and 100 m minimums from
        // the companion; with no enabled provider, tracking stays false.
        providers.firstOrNull()?.let {
            locationManager.requestLocationUpdates(it, UPDATE_INTERVAL_MS, UPDATE_DISTANCE_M, listener, Looper.getMainLooper())
            tracking = true
        }
    }

    /**
     * Re-reads the last known location and keeps listening.
     */
    fun refreshLocation() {
        // Clearing the flag first lets startLocationUpdates pass its already-tracking guard; if
        // permission is gone by then, updates stay off.
        tracking = false
        locationManager.removeUpdates(listener)
        startLocationUpdates()
    }

    /**
     * Stops listening and forgets the location, e.g. on sign-out.
     */
    fun clear() {
        locationManager.removeUpdates(listener)
        tracking = false
        // Callers read null afterwards until the next location arrives.
        lastLocation = null
    }

    private companion object {
        const val UPDATE_INTERVAL_MS = 60_000L
        const val UPDATE_DISTANCE_M = 100f
    }
}
