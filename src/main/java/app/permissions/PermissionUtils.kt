/*
 * Static wrappers over ActivityCompat, so Java callers can reach them without the object instance.
 */
package app.permissions

import android.app.Activity
import androidx.core.app.ActivityCompat

object PermissionUtils {
    /** True when the system would still show its rationale for any of the permissions. */
    @JvmStatic
    fun shouldShowRationale(activity: Activity, permissions: List<String>): Boolean =
        permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }

    /**
     * The result comes back through the activity's onRequestPermissionsResult, together with
     * requestCode.
     */
    @JvmStatic
    fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) =
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
}
