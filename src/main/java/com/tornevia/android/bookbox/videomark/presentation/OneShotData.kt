/*
 * Holds the values used to fill the mark form, defaulting to watching, zero, and empty text.
 */
package com.tornevia.android.bookbox.videomark.presentation

import com.tornevia.android.bookbox.common.domain.model.Status

data class OneShotData(
    val status: Status = Status.WATCHING,
    val rating: Int = 0,
    val review: String = "",
    val progressCustom: String = "",
    val progressPercent: Int = 0
)
