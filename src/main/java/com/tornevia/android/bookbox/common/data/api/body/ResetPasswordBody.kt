/*
 * Holds three required strings, passport, password and code, as one JSON object, the same shape as
 * RegisterBody.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPasswordBody(
    val passport: String,
    val password: String,
    val code: String
)
