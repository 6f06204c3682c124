package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * The site image shown to a user at sign-in.
 */
data class ApiSelectImage(
    @Json(name = "ImageId") val imageId: String?,
    @Json(name = "ImageURL") val imageUrl: String?
)
