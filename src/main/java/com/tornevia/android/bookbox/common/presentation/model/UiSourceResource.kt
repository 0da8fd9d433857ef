/*
 * Holds one resource's display fields and its marked state.
 */
package com.tornevia.android.bookbox.common.presentation.model

import com.tornevia.android.bookbox.common.ResourceType

/**
 * type defaults to BOOK; platformRating is a String here, not a Float as in UiSourceBook.
 */
data class UiSourceResource(
    val type : ResourceType = ResourceType.BOOK,
    val id: Long,
    val lejiId: Long,
    val avatar : String,
    val title : String,
    val caption : String,
    val platformRating : String,
    val sourceName : String,
    val sourceUrl : String,
    val marked : Boolean,
    val markedDesc : String,
    val markedRating : Float,
)
