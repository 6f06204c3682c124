/*
 * Tests for a bundled asset by trying to open it through the application's AssetManager.
 */
package app.core

import com.zenrador.fismobile.SmartHsaApplication
import java.io.IOException

object AssetChecker {
    /** True when the app's assets hold a file at path. */
    fun exists(path: String): Boolean = try {
        // The stream is opened only as a probe and is closed at once.
        SmartHsaApplication.instance.assets.open(path).close()
        true
    } catch (e: IOException) {
        false
    }
}
