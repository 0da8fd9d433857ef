/*
 * Holds three required strings, passport, password and code, written as one JSON object.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterBody(
    val passport: String,
    val password: String,
    val code: String
)
