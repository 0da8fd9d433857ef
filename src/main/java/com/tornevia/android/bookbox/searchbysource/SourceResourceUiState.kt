/*
 * Immutable screen state for adding books from a search source: title, selected and available
 * sources, loading flags, result items and checked collection ids.
 */
package com.tornevia.android.bookbox.searchbysource

import com.tornevia.android.bookbox.common.domain.model.SearchSource
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSourceResource

/**
 * Defaults call first() on SearchSource.defaultSource, which throws if that list is empty, and
 * start in a Success loading state.
 */
data class SourceResourceUiState(
    val barTitle: String = "添加图书",
    val listHeadLoading: Boolean = false,
    val currentSource: SearchSource = SearchSource.defaultSource.first(),
    val sourceItems: List<SearchSource> = SearchSource.defaultSource,
    val loadingState: LoadingState = LoadingState.Success("", true),
    val items: List<UiSourceResource> = listOf(),
    val checkedCollectionId: List<Long> = listOf(),
    val collectionChipName: String = "选择书单",
)
