package com.tornevia.android.bookbox.common.data.api.body

import unnamed.JsonClass

/**
 * One entry of a rank list: an item id and its position.
 */
@JsonClass(generateAdapter = true)
data class UpdateRankItemBody(
    val id: Long,
    val index: Int
)
