/*
 * Plain data holder for a parent entry and its child count.
 */
package com.tornevia.android.bookbox.common.domain.model

data class CommonSquareGroup(
    val parentId: Long,
    val parentTitle: String,
    val parentAvatar: String,
    val childCount: Int,
)
