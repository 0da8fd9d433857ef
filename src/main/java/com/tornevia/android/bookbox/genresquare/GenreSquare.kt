/*
 * Renders a genre browser. It shows a top bar, an error card with retry, a loading bar over a
 * two-tab row, a "show mine" switch, and a pager whose first page lists book genres and whose
 * second lists video genres. The tabs and the pager share one pager state, so tapping a tab
 * scrolls the pager and swiping moves the tab highlight. Each page is a three-column grid built
 * from a map of section names to genre lists. Clicks and the switch are passed to caller
 * callbacks; only the pager position and the switch value are kept here.
 */
package com.tornevia.android.bookbox.genresquare

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.designsystem.components.BbTab
import com.tornevia.android.bookbox.common.designsystem.components.BbTabRow
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.common.ui.FormLabel

import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun GenreSquareScreen(
    uiState: GenreSquareUiState,
    onClickNavigationIcon: () -> Unit,
    onRetry: () -> Unit,
    onClickBookGenre: (Genre) -> Unit,
    onClickVideoGenre: (Genre) -> Unit,
    onFilterMe: (Boolean) -> Unit,
) {
    // A composition-bound scope is needed because animateScrollToPage suspends and the tab click
    // handler is not a coroutine.
    val scope = rememberCoroutineScope()
    // The label count sets the page count, and the label order must match the pager branches
    // below, where index 0 shows books and the other index shows videos.
    val pager = listOf("图书类型", "影片类型")
    val pagerState = rememberPagerState(pageCount = { pager.size })
    // This is seeded from uiState.filterMe only on first composition. Later changes to
    // uiState.filterMe do not reset it, so after that the switch shows this local value.
    var filterMe: Boolean by remember { mutableStateOf(uiState.filterMe) }
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = stringResource(id = R.string.genre),
                navigationIcon = BbIcons.arrowBack,
                navigationIconContentDescription = "go back",
                onNavigationClick = onClickNavigationIcon
            )
        },
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            // The error card sits above the tabs and does not replace them, so the tabs and pages
            // still render beneath it.
            if (uiState.loadingState is LoadingState.Error) {
                LoadingCard(loadingState = uiState.loadingState, onRetry = onRetry)
            }

            // The Box stacks its children, so the progress bar overlays the tab row instead of
            // pushing it down.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                if (uiState.isLoading()) {
                    // zIndex 1 draws the bar above the tab row, which is declared after it in the
                    // same Box and would otherwise cover it.
                    LinearProgressIndicator(
                        modifier = Modifier
                            .fillMaxWidth()
                            .zIndex(1f)
                    )
                }
                // The highlight follows pagerState.currentPage, so it stays in step with swipes as
                // well as with clicks.
                BbTabRow(selectedTabIndex = pagerState.currentPage) {
                    pager.forEachIndexed { i, text ->
                        BbTab(
                            selected = pagerState.currentPage == i,
                            text = { Text(text = text) },
                            onClick = {
                                scope.launch {
                                    pagerState.animateScrollToPage(i)
                                }
                            }
                        )
                    }
                }
            }
            Row(modifier = Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) lets the label take the remaining width, pushing the switch to the
                // end of the row.
                Text(
                    modifier = Modifier.weight(1f),
                    text = "显示我的",
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.labelLarge
                )
                // Local state is set first so the switch flips at once, and then the caller is
                // told the new value.
                Switch(checked = filterMe, onCheckedChange = {
                    filterMe = it
                    onFilterMe(it)
                })
            }
            // weight(1f) gives the pager the height left in the Column after the error card, the
            // tabs and the switch row.
            HorizontalPager(modifier = Modifier.weight(1f), state = pagerState) {
                // Any page index other than 0 shows video genres; with two labels, that is page 1.
                if (it == 0) {
                    BookSection(genres = uiState.bookGenre, onClickGenre = onClickBookGenre)
                } else {
                    BookSection(genres = uiState.videoGenre, onClickGenre = onClickVideoGenre)
                }
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun BookSection(
    modifier: Modifier = Modifier,
    genres: Map<String, List<Genre>>,
    onClickGenre: (Genre) -> Unit,
) {
    // The two header items span maxColumn, so each takes a full row, and changing the column count
    // keeps them full width.
    val maxColumn = 3
    LazyVerticalGrid(
        columns = GridCells.Fixed(maxColumn),
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The map's iteration order sets the order of the sections. The lambda's genres is one
        // section's list and shadows the parameter.
        genres.forEach { (eraName, genres) ->
            item(
                key = "section_spacer_$eraName",
                span = { GridItemSpan(maxColumn) }
            ) {
                // 空行
            }
            // This is the section title row. It follows the empty spacer row above, which
            // separates sections visually.
            item(
                key = "section_$eraName",
                span = { GridItemSpan(maxColumn) }
            ) {
                FormLabel(modifier = Modifier.padding(bottom = 4.dp), text = eraName)
            }
            // Keys join the section name and the genre id; for example, section "A" with genre id
            // 7 gives "A_7". Ids must therefore be unique within a section, since a lazy grid
            // rejects duplicate keys.
            items(
                count = genres.size,
                key = { "${eraName}_${genres[it].id}" },
                contentType = { null },
            ) { i ->
                val genre = genres[i]
                // The stable keys let animateItemPlacement animate cells moving when the genre
                // lists change. This API is why the function opts into ExperimentalFoundationApi.
                GenreCell(
                    modifier = Modifier
                        .animateItemPlacement()
                        .padding(vertical = 8.dp)
                        .height(56.dp),
                    genre = genre,
                    onClick = { onClickGenre(genre) })
            }
        }
    }
}

@Composable
private fun GenreCell(
    modifier: Modifier = Modifier,
    genre: Genre,
    onClick: () -> Unit,
) {
    // The whole card is the click target. Its height comes from the caller's modifier, and the
    // inner Box fills that space to center the name.
    ElevatedCard(onClick = onClick, modifier = modifier) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(
                modifier = Modifier.padding(horizontal = 4.dp),
                text = genre.name,
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
            )
        }
    }
}
