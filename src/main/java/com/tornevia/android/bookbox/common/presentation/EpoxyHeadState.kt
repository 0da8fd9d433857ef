/*
 * Header settings for a list screen, defaulting to an empty title, CREATED_DESC sort and NORMAL
 * status.
 */
package com.tornevia.android.bookbox.common.presentation

import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status

data class EpoxyHeadState(
    val title: String = "",
    val currentSort: Sort = Sort.CREATED_DESC,
    val currentStatus: Status = Status.NORMAL
)
