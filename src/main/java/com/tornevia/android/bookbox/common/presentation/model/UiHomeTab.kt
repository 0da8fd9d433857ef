/*
 * Pairs a Status with a count, deriving book and video titles.
 */
package com.tornevia.android.bookbox.common.presentation.model

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.Status

data class UiHomeTab(
    val status: Status,
    val count: Int
) {
    /**
     * Both titles are computed once, when the object is built.
     */
    val bookTitle: String = status.getName(ResourceType.BOOK)
    val videoTitle: String = status.getName(ResourceType.VIDEO)
}
