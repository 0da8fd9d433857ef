/*
 * Login request holding passport and password, both required strings.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginBody(
    val passport: String,
    val password: String
)
