/*
 * Named URL entry; the default id is a fresh random UUID for each instance.
 */
package com.tornevia.android.bookbox.common.presentation.model

import java.util.UUID

data class UiEditorLink(
    val id: UUID = UUID.randomUUID(),
    val name: String,
    val url: String
)
