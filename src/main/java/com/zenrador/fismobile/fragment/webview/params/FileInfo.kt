package com.zenrador.fismobile.fragment.webview.params

/** Display name and size in bytes of a picked file, as its content provider reports them. */
data class FileInfo(val fileName: String, val size: Long)
