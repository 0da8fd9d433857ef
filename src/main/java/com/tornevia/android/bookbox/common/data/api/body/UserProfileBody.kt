package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonClass

/**
 * Carries a name and an avatar string; both are required in JSON.
 */
@JsonClass(generateAdapter = true)
data class UserProfileBody(
    val name: String,
    val avatar: String,
)
