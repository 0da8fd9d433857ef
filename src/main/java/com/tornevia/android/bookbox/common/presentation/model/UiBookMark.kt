/*
 * Holds one book's mark: status, rating, comment, tags and mark time, keyed by book id, with
 * progress and progress rate kept as strings.
 */
package com.tornevia.android.bookbox.common.presentation.model

import com.tornevia.android.bookbox.common.domain.model.Status
import java.time.LocalDateTime

data class UiBookMark (
        val bookId: Long,
        val status: Status,
        val rating: Int,
        val comment: String,
        val progress: String,
        val progressRate: String,
        val tags: List<String>,
        val markTime: LocalDateTime
)
