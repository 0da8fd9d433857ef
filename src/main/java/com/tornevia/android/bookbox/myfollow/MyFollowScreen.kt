/*
 * Shows the user's followed celebrities on two swipeable tabs, authors on the first page and crew
 * on the second, built entirely from a MyFollowUiState passed in, with every user action sent back
 * through callbacks. MyFollowScreen holds only UI-local state: a snackbar host that SnackbarEffect
 * feeds from uiState.snackbarState, and one pager state shared by the tab row and the
 * HorizontalPager. Tapping a tab scrolls the pager, and swiping the pager moves the tab highlight.
 * Each page passes its own list, total, loading state and callbacks into CelebrityPageContent.
 * Loading more, retrying and following are left to the caller, which must produce a new uiState
 * for the screen to change.
 */
package com.tornevia.android.bookbox.myfollow

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCelebrity
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.CelebrityCard
import com.tornevia.android.bookbox.common.ui.EmptyCard
import com.tornevia.android.bookbox.common.ui.FormLabel
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.OnBottomReached
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.designsystem.components.BbTab
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MyFollowScreen(
    uiState: MyFollowUiState,
    onNavigationClick: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onClickAuthor: (UiCelebrity) -> Unit,
    onFollowAuthor: (UiCelebrity) -> Unit,
    onClickCrew: (UiCelebrity) -> Unit,
    onFollowCrew: (UiCelebrity) -> Unit,
    onLoadMoreAuthor: () -> Unit,
    onLoadMoreCrew: () -> Unit,
    onRetryAuthor: () -> Unit,
    onRetryCrew: () -> Unit,
) {
    // animateScrollToPage is a suspend function and a tab's onClick is not, so tab clicks launch
    // it in this composition-bound scope.
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        state = uiState.snackbarState,
        onDismiss = onDismissSnackbar
    )
    // The pager's page count is read from this list, giving exactly two pages, and the order here
    // must match the page-index branches in the pager below.
    val tabTitles = remember { listOf("作者", "演职员") }
    val pagerState = rememberPagerState(pageCount = { tabTitles.size })

    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "我的关注",
                navigationIcon = BbIcons.arrowBack,
                onNavigationClick = onNavigationClick
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The selected tab follows pagerState.currentPage, so a swipe also updates the
            // highlight; the built-in divider is blanked because a full-width HorizontalDivider is
            // drawn separately underneath.
            ScrollableTabRow(
                selectedTabIndex = pagerState.currentPage,
                edgePadding = 8.dp,
                divider = {}
            ) {
                tabTitles.forEachIndexed { index, s ->
                    BbTab(selected = (pagerState.currentPage == index), onClick = {
                        scope.launch { pagerState.animateScrollToPage(index) }
                    }, text = { Text(s) })
                }
            }
            // zIndex 1f draws the divider above its later sibling, the pager, wherever the two
            // overlap.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .zIndex(1f)
            )
            // weight(1f) gives the pager all the height left after the tab row and the divider.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) { page ->
                when (page) {
                    // Page 0 shows authors; every other index, which can only be 1 with two
                    // titles, shows crew.
                    0 -> CelebrityPageContent(
                        modifier = Modifier.fillMaxSize(),
                        loadingState = uiState.authorLoadingState,
                        list = uiState.authors,
                        totals = uiState.authorTotals,
                        onClickItem = onClickAuthor,
                        onClickItemFollow = onFollowAuthor,
                        onLoadMore = onLoadMoreAuthor,
                        onRetry = onRetryAuthor,
                    )
                    else -> CelebrityPageContent(
                        modifier = Modifier.fillMaxSize(),
                        loadingState = uiState.crewLoadingState,
                        list = uiState.crews,
                        totals = uiState.crewTotals,
                        onClickItem = onClickCrew,
                        onClickItemFollow = onFollowCrew,
                        onLoadMore = onLoadMoreCrew,
                        onRetry = onRetryCrew,
                    )
                }
            }
        }
    }
}

/**
 * Renders one page of celebrities as a lazy list: a header with the total, the cards, then a
 * trailing loading/error cell or a bottom spacer depending on loadingState.
 */
@Composable
internal fun CelebrityPageContent(
    modifier: Modifier,
    loadingState: LoadingState,
    list: List<UiCelebrity>,
    totals: Int,
    onRetry: () -> Unit,
    onClickItem: (UiCelebrity) -> Unit,
    onClickItemFollow: (UiCelebrity) -> Unit,
    onLoadMore: () -> Unit,
) {
    // OnBottomReached is attached to this page's list state with onLoadMore; loadingState is not
    // checked here before the load-more request is made.
    val listState = rememberLazyListState()
    listState.OnBottomReached { onLoadMore() }
    LazyColumn(
        modifier = modifier, state = listState,
        contentPadding = PaddingValues(horizontal = 16.dp)
    ) {
        // The empty card appears only after a successful load returns nothing. With an empty list
        // while loading or after an error, the header and the loading cell are shown instead.
        if (list.isEmpty() && loadingState is LoadingState.Success) {
            item(key = "empty") { EmptyCard() }
        } else {
            // The header shows totals from the caller, not list.size; for example, with 20 of 57
            // items loaded it still reads 57.
            item(key = "head") {
                FormLabel(
                    modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
                    text = "共 $totals"
                )
            }
            // Items are keyed by id, so ids must be unique within the list, because LazyColumn
            // rejects duplicate keys.
            items(
                count = list.size,
                key = { list[it].id }
            ) { index ->
                val item = list[index]
                CelebrityCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    cover = item.avatar,
                    name = item.name,
                    caption = item.subtitle,
                    following = item.isFollowing,
                    onClick = { onClickItem(item) },
                    onClickFollow = { onClickItemFollow(item) }
                )
            }
            // A single trailing cell handles both the first load and later pages, showing progress
            // or an error with a retry action that calls onRetry.
            if (loadingState is LoadingState.Loading || loadingState is LoadingState.Error) {
                item(key = "loading_cell") {
                    LoadingCard(loadingState = loadingState, onRetry = onRetry)
                }
            }
            // An 80dp spacer is added below the last card only when the list is non-empty and
            // loading has succeeded.
            if (loadingState is LoadingState.Success && list.isNotEmpty()) {
                item(key = "end_spacer") { Spacer(Modifier.fillMaxWidth().height(80.dp)) }
            }
        }
    }
}
