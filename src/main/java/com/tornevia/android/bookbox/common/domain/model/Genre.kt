/*
 * Genre with its name, category labels and an item count defaulting to zero.
 */
package com.tornevia.android.bookbox.common.domain.model

data class Genre(
    val id: Long,
    val name: String,
    val category: List<String>,
    val count: Int = 0,
)
