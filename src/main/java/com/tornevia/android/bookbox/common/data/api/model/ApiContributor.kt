/*
 * Holds one contributor as returned by the API, with every field nullable.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiContributor(
    val id: Long?,
    /* 用户名 */
    val name: String?,
    /* 用户头像 url */
    val avatar: String?,
    val contribution: Int?,
    val created: String?,
)
