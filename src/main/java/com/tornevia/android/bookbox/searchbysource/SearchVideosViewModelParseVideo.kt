/*
 * Parses a search result by sending its sourceUrl and the checked collection ids to requestParse,
 * returning the outcome.
 */
package com.tornevia.android.bookbox.searchbysource

import com.tornevia.android.bookbox.common.domain.model.ParseVideoLinkResult
import com.tornevia.android.bookbox.common.domain.model.SourceVideo

internal suspend fun SearchVideosViewModel.parseVideoResult(item: SourceVideo): ParseVideoLinkResult {
    return requestParse(
        item.sourceUrl,
        getCheckedCollectionIds(),
    )
}
