package com.zenrador.fismobile.fragment.webview.params

/** One file handed to the portal page: its name, MIME type and Base64 content. */
data class FileToUpload(val name: String, val contentType: String, val base64: String)
