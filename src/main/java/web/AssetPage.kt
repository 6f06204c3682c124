package web

import android.webkit.WebView

/** Loads the page bundled in the app's assets at path, e.g. "webTemplates/page.html". */
fun WebView.assetPage(path: String) = loadUrl("file:///android_asset/$path")
