package com.tornevia.android.bookbox.common.data.api.body

import unnamed.kc5

/**
 * This annotation requests a generated adapter. Both fields are required strings.
 */
@kc5(generateAdapter = true)
data class LoginBody(
    val passport: String,
    val password: String
)
