/*
 * One rank update entry, pairing an id with an index; both are required.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateRankItemBody(
    val id: Long,
    val index: Int
)
