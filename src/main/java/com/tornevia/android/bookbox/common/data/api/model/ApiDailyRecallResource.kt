/*
 * Describes the resource a recall item refers to: a numeric id and three required strings.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiDailyRecallResource(
    val id: Long,
    val name: String,
    val cover: String,
    val caption: String
)
