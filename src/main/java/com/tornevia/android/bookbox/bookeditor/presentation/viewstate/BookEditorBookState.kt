/*
 * Carries the book detail wrapped in an Event, an optional source link, links to add and the UUIDs
 * of links to remove. Each field defaults to null or an empty list.
 */
package com.tornevia.android.bookbox.bookeditor.presentation.viewstate

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiEditorBook
import com.tornevia.android.bookbox.common.presentation.model.UiEditorLink
import java.util.UUID

data class BookEditorBookState(
    val detail: Event<UiEditorBook>? = null,
    val sourceLink: UiEditorLink? = null,
    val needAddLinks: List<UiEditorLink> = listOf(),
    val needRemoveLinks: List<UUID> = listOf(),
)
