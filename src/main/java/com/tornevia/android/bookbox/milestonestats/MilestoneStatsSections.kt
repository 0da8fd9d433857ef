/*
 * Small composables that each draw one cell of a statistics grid. Four of the LazyGridItemScope
 * ones build an item-content object from their arguments and call its Content() within that scope,
 * so a cell's look lives in those objects. The two section heads call their label composables
 * directly instead.
 */
package com.tornevia.android.bookbox.milestonestats

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiChartEntry

/*
 * The cells of a milestone statistics page, as PageContent names them; each draws through the
 * item content of its section.
 */

@Composable
internal fun TabLabel(item: ResourceType) {
    // The tab text is simply the resource type's displayName.
    Text(text = item.displayName)
}

@Composable
internal fun LazyGridItemScope.ErrorCell(loadingState: LoadingState, onRetry: () -> Unit) {
    // The loading state and the retry callback are handed on unchanged; this cell draws nothing of
    // its own.
    with(LoadingItemContent(loadingState, onRetry)) { Content() }
}

@Composable
internal fun LazyGridItemScope.TypeSection(data: List<Pair<String, String>>, onClick: (String) -> Unit) {
    with(TypeItemsContent(data, onClick)) { Content() }
}

/**
 * The platform and country sections take chart entries rather than string pairs, and a click
 * passes a String up to onClick.
 */
@Composable
internal fun LazyGridItemScope.PlatformSection(data: List<UiChartEntry>, onClick: (String) -> Unit) {
    with(PlatformChartItem(data, onClick)) { Content() }
}

@Composable
internal fun LazyGridItemScope.CountrySection(data: List<UiChartEntry>, onClick: (String) -> Unit) {
    with(CountryChartItem(data, onClick)) { Content() }
}

@Composable
internal fun LazyGridItemScope.TagSectionHead(data: List<Pair<String, String>>) {
    TagLabel(data)
}

@Composable
internal fun LazyGridItemScope.GenreSectionHead(data: List<Pair<String, String>>) {
    GenreLabel(data)
}

/**
 * A fixed 72dp blank for the end of the grid, leaving room below the last cell.
 */
@Composable
internal fun EndSpacer() {
    Spacer(modifier = Modifier.fillMaxWidth().height(72.dp))
}
