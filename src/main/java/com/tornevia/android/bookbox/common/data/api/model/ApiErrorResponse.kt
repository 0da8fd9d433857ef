package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

/**
 * The body the server sends with a failed status: "error" is the message shown to the user.
 */
@JsonClass(generateAdapter = true)
data class ApiErrorResponse<T>(
    val error: String,
    val code: Int?,
    val data: T?
)
