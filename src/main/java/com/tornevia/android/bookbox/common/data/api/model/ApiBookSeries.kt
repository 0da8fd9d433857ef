/*
 * Holds one book series from JSON; every field is nullable and is null when its key is absent.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBookSeries(
    val id: Long?,
    val name: String?,
    val cover: String?,
    val backdrop: String?,
    val desc: String?,
    val created: String?,
)
