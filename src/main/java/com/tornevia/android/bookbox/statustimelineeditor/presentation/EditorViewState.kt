/*
 * Date text and an optional status Event for the status timeline editor screen.
 */
package com.tornevia.android.bookbox.statustimelineeditor.presentation

import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.presentation.Event

data class EditorViewState(
    val dateAt: String,
    val status: Event<Status>? = null
)
