/*
 * Immutable screen state that starts in Loading with empty lists. checkedCollection stores
 * selected collection ids as a Set, so each id can appear only once.
 */
package com.tornevia.android.bookbox.importcollection

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSourceResource

data class ImportCollectionUiState(
    val barTitle: String = "导入书单",
    val loadingState: LoadingState = LoadingState.Loading,
    val items: List<UiSourceResource> = emptyList(),
    val collection: List<UiImportCollectionChip> = emptyList(),
    val newLabel: String = "新建书单",
    val checkedCollection: Set<Long> = emptySet()
)
