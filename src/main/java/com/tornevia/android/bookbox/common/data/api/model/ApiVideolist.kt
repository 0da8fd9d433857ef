/*
 * Holds one video list from the API; every property is nullable, so absent or null JSON values
 * decode without failing.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVideolist(
    val id: Long?,
    val uid: Long?,
    val username: String?,
    val userAvatar: String?,
    val title: String?,
    val avatar: String?,
    val intro: String?,
    val created: String?,
    val modify: String?,
    val videoCount: Int?,
    val public: Boolean?,
    val owner: Boolean?,
    val check: Int?
)
