/*
 * Holds the conflicting resources and the optional new resource for the conflict list.
 */
package com.tornevia.android.bookbox.resourceconflict.presentation

import com.tornevia.android.bookbox.common.presentation.model.UiSourceResource

data class ListUiState(
    val conflictItems: List<UiSourceResource> = emptyList(),
    val newItem: UiSourceResource? = null
)
