/*
 * State of the video search list, which starts as an empty successful load with no items.
 */
package com.tornevia.android.bookbox.search

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiVideo

data class SearchVideoListUiState(
  val loadingState: LoadingState = LoadingState.Success(isEmpty = true),
  val items: List<UiVideo> = emptyList()
)
