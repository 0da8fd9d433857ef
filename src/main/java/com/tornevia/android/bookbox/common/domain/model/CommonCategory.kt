package com.tornevia.android.bookbox.common.domain.model

/**
 * common category
 */
data class CommonCategory(
    val id: Long,
    val uid: Long,
    val title: String,
    val index: Int = 0,
    val check: CheckState = CheckState.UNCHECKED,
    val count: Int = 0
)
