/*
 * Holds one genre record. count defaults to null when the constructor call or the JSON omits it.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiGenre(
    val id: Long?,
    val name: String?,
    val category: String?,
    val count: Int? = null,
)
