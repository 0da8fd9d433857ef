/*
 * Plain data holder for a tag name with a count.
 */
package com.tornevia.android.bookbox.common.domain.model

data class CommonTag(
    val id: Long,
    val resourceId: Long,
    val uid: Long,
    val name: String,
    val count: Int,
)
