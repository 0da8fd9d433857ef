/*
 * Carries an editor action's outcome: whether work is loading, the saved ReadingTime on success,
 * or a wrapped failure.
 */
package com.tornevia.android.bookbox.readingtimeeditor.presentation

import com.tornevia.android.bookbox.common.domain.model.ReadingTime
import com.tornevia.android.bookbox.common.presentation.Event

data class ReadingTimeEditorActionState(
    val loading: Boolean = false,
    val readingTime: ReadingTime? = null,
    val failure: Event<Throwable>? = null
)
