/*
 * Immutable bookmark form values: status, rating, review text and progress, each defaulting to
 * WATCHING, zero or empty text.
 */
package com.tornevia.android.bookbox.bookmark.presentation

import com.tornevia.android.bookbox.common.domain.model.Status

internal data class OneShotData(
    val status: Status = Status.WATCHING,
    val rating: Int = 0,
    val review: String = "",
    val progressCustom: String = "",
    val progressCustomPercent: Int = 0,
    val progressPage: String = "",
    val progressTotalPage: String = ""
)
