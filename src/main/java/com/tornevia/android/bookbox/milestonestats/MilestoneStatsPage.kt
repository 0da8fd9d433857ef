/*
 * Chooses whether a pager page shows video or book statistics and passes that resource's data from
 * the UI state to PageContent. Each click and retry callback is bound to the chosen ResourceType,
 * so PageContent reports only a name.
 */
package com.tornevia.android.bookbox.milestonestats

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.tornevia.android.bookbox.common.ResourceType

@Composable
internal fun PagerScope.MilestoneStatsPage(
    page: Int,
    uiState: MilestoneStatsUiState,
    onRetry: (ResourceType) -> Unit,
    onClickType: (type: ResourceType, name: String) -> Unit,
    onClickCountry: (type: ResourceType, name: String) -> Unit,
    onClickPlatform: (type: ResourceType, name: String) -> Unit,
    onClickTag: (type: ResourceType, name: String) -> Unit,
    onClickGenre: (type: ResourceType, name: String) -> Unit,
) {
    // Each remember is keyed on the parent's callback, so a bound lambda is rebuilt only when that
    // callback changes, not on every recomposition.
    with (uiState) {
        // && binds before ||: page 0 shows videos only when targetResource is VIDEO, page 1 always
        // shows videos, and every other case shows books.
        if (page == 0 && targetResource == ResourceType.VIDEO || page == 1)
            // Type items are turned into display-name pairs before they are passed on; the book
            // branch below is built the same way but also passes platformChartData.
            PageContent(
                videoLoadingState,
                videoTypeItems.map { it.first.displayName to it.second },
                videoCountryChartData,
                // videos have no platform chart
                emptyList(),
                videoTag,
                videoGenre,
                remember(onRetry) { { onRetry(ResourceType.VIDEO) } },
                remember(onClickType) { { name: String -> onClickType(ResourceType.VIDEO, name) } },
                remember(onClickCountry) { { name: String -> onClickCountry(ResourceType.VIDEO, name) } },
                remember(onClickPlatform) { { name: String -> onClickPlatform(ResourceType.VIDEO, name) } },
                remember(onClickTag) { { name: String -> onClickTag(ResourceType.VIDEO, name) } },
                remember(onClickGenre) { { name: String -> onClickGenre(ResourceType.VIDEO, name) } }
            )
        else
            PageContent(
                bookLoadingState,
                bookTypeItems.map { it.first.displayName to it.second },
                bookCountryChartData,
                platformChartData,
                bookTag,
                bookGenre,
                remember(onRetry) { { onRetry(ResourceType.BOOK) } },
                remember(onClickType) { { name: String -> onClickType(ResourceType.BOOK, name) } },
                remember(onClickCountry) { { name: String -> onClickCountry(ResourceType.BOOK, name) } },
                remember(onClickPlatform) { { name: String -> onClickPlatform(ResourceType.BOOK, name) } },
                remember(onClickTag) { { name: String -> onClickTag(ResourceType.BOOK, name) } },
                remember(onClickGenre) { { name: String -> onClickGenre(ResourceType.BOOK, name) } }
            )
    }
}
