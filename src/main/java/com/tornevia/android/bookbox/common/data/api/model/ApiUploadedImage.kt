package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

/**
 * url is non-null, so a body that lacks it or holds null fails to parse.
 */
@JsonClass(generateAdapter = true)
data class ApiUploadedImage(
    val url: String
)
