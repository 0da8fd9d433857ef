/*
 * Fetches the search sources available for the view model's resourceType.
 */
package com.tornevia.android.bookbox.searchbysource

import com.tornevia.android.bookbox.common.domain.model.SearchSource

internal suspend fun SearchVideosViewModel.searchSourceItems(): List<SearchSource> {
    return requestSearchSourceList(resourceType)
}
