/*
 * Holds a required Long id and two required strings, dom and domUrl, sent as JSON.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetResourceBody(
    val id: Long,
    val dom: String,
    val domUrl: String
)
