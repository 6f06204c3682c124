package app.html

import android.webkit.WebView
import app.startup.Logger

/** Loads the bundled HTML page at assetPath into this WebView, or the string resource when the asset is missing. */
fun WebView.loadHtml(resId: Int, assetPath: String) = Logger.loadAssetOrFallback(this, resId, assetPath)
