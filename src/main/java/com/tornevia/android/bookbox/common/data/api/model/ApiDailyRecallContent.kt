/*
 * Holds one recalled entry. Only id and created are required, and every other field defaults to
 * null when the JSON omits it.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiDailyRecallContent(
    val id: Long,
    val created: String,

    val excerpt: String? = null,

    val review: String? = null,

    val page: Int? = null,
    val chapter: String? = null,
    val chapterIndex: Int? = null,

    val images: String? = null,

    val title: String? = null,
    val intro: String? = null,

    val fullRating: Int? = null,

    val episode: Int? = null
)
