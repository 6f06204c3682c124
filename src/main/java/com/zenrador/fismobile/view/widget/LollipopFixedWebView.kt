/*
 * WebView built on a configuration context made from an empty Configuration, made focusable and
 * reported as a text editor so input methods treat it as accepting text.
 */
package com.zenrador.fismobile.view.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.webkit.WebView

/**
 * WebView that escapes '#' in loaded data and always reports itself as a text editor.
 */
class LollipopFixedWebView(
    context: Context,
    attrs: AttributeSet?
) : WebView(context.createConfigurationContext(Configuration()), attrs, 0, 0) {

    init {
        isFocusable = true
        isFocusableInTouchMode = true
    }

    override fun onCheckIsTextEditor() = true

    override fun loadData(data: String, mimeType: String?, encoding: String?) {
        // A raw '#' in data loaded as a URL would start a fragment and cut off the rest; for
        // example, '#fff' becomes '%23fff'.
        val data = data.replace("#", "%23")
        super.loadData(data, mimeType, encoding)
    }

    override fun loadDataWithBaseURL(
        baseUrl: String?, data: String, mimeType: String?, encoding: String?, historyUrl: String?
    ) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
    }

}
