/*
 * Builds the search-by-source screen as a stateless composable that draws the given UI states and
 * reports user actions through its callbacks. Only the query text, the overflow menu's open flag
 * and the history panel's visibility live here. Focusing the search field opens the history panel.
 * Running a search, picking a source chip, choosing a history entry or pressing back closes it
 * again and clears focus. Results fill a paged LazyColumn that asks for more near its end, and the
 * history panel is stacked over that list in the same Box.
 */
package com.tornevia.android.bookbox.searchbysource

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.SearchSource
import com.tornevia.android.bookbox.common.presentation.model.UiSourceResource
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.BbSearchOutlineTextField
import com.tornevia.android.bookbox.common.ui.HistorySection
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.ui.EmptyCard
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.OnBottomReached
import com.tornevia.android.bookbox.common.ui.ResourceHoriCard2
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
fun SearchBySourceScreen(
    uiState: SourceResourceUiState,
    actionUiState: SearchActionUiState,
    historyUiState: SearchHistoryUiState,
    onNavigationClick: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onSearch: (String) -> Unit,
    onClickHelper: () -> Unit,
    onClickParseLink: () -> Unit,
    onClickManual: () -> Unit,
    onClickCollection: () -> Unit,
    onClickSource: (SearchSource) -> Unit,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit,
    onClickCell: (cell: UiSourceResource) -> Unit,
    onClickCellFollowButton: (cell: UiSourceResource) -> Unit,
    onDeleteHistory: (String) -> Unit,
    onClearHistory: () -> Unit,
) {
    // remember keeps one host across recompositions, so SnackbarEffect and the SnackbarHost in the
    // scaffold below work on the same instance.
    val snackbarHostState = remember { SnackbarHostState() }
    val snackbarState = actionUiState.snackbarState
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        state = snackbarState,
        onDismiss = onDismissSnackbar,
    )

    // The state is hoisted here and passed to the LazyColumn below, so OnBottomReached watches the
    // list that is actually shown and calls onLoadMore from it, with a buffer of 10.
    val resultListState = rememberLazyListState()
    resultListState.OnBottomReached(buffer = 10, onLoadMore = onLoadMore)

    // Only the query uses rememberSaveable, so it survives a configuration change. The menu and
    // history flags use plain remember and come back closed.
    val query = rememberSaveable { mutableStateOf("") }
    val expandMenus = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    val searchBarFocusRequester = remember { FocusRequester() }
    // Set true only when the search field gains focus. Back, IME search, a source chip and a
    // history pick each set it false.
    val showHistory = remember { mutableStateOf(false) }

    // The blocking dialog is composed next to the scaffold whenever an action is running, and it
    // leaves the screen once actionLoading turns false.
    if (actionUiState.actionLoading) {
        DialogBoxLoading()
    }

    // Back closes the history panel first, then leaves the screen.
    BackHandler {
        // With the panel open, back only closes it. force = true takes focus away even from a node
        // that would keep it, so the field does not stay focused behind a hidden panel.
        if (showHistory.value) {
            focusManager.clearFocus(force = true)
            showHistory.value = false
        } else {
            // Back leaves the screen only when no history panel is showing.
            onNavigationClick()
        }
    }

    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = uiState.barTitle,
                navigationIcon = BbIcons.arrowBack,
                onNavigationClick = onNavigationClick,
                actions = {
                    IconButton(onClick = onClickHelper) {
                        Icon(imageVector = BbIcons.helperOutline, contentDescription = null)
                    }
                    IconButton(onClick = { expandMenus.value = true }) {
                        Icon(imageVector = BbIcons.moreVert, contentDescription = null)
                    }
                    DropdownMenu(
                        expanded = expandMenus.value,
                        onDismissRequest = { expandMenus.value = false },
                    ) {
                        // Each menu item closes the menu before running its callback, so the menu
                        // is not left open on return.
                        DropdownMenuItem(
                            text = { Text(stringResource(id = R.string.menu_parse_link)) },
                            onClick = {
                                expandMenus.value = false
                                onClickParseLink()
                            }
                        )
                        DropdownMenuItem(
                            text = { Text(stringResource(id = R.string.menu_manual)) },
                            onClick = {
                                expandMenus.value = false
                                onClickManual()
                            }
                        )
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { pv ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(pv)
        ) {
            // Typing only updates the local query. The search runs on the IME search action, which
            // clears focus and hides history before passing the current text to onSearch.
            BbSearchOutlineTextField(
                text = query.value,
                onTextChange = { query.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .focusRequester(searchBarFocusRequester)
                    .onFocusChanged {
                        // Only a gain of focus opens the panel. Losing focus never closes it, so
                        // every closing path sets showHistory to false itself.
                        if (it.isFocused) {
                            showHistory.value = true
                        }
                    },
                placeholder = { Text(stringResource(id = R.string.placeholder_search_by_source)) },
                onSearch = {
                    focusManager.clearFocus()
                    showHistory.value = false
                    onSearch(query.value)
                }
            )
            // The chip row scrolls sideways. The collection chip has a 16dp start inset, and the
            // trailing Spacer, plus the 8dp gap that spacedBy puts before it, leaves 24dp after
            // the last source chip when scrolled to the end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState()),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Shown as selected whenever any collection id has been chosen, whatever its
                // value.
                FilterChip(
                    selected = uiState.checkedCollectionId.isNotEmpty(),
                    onClick = onClickCollection,
                    label = { CheckedCollectionLabel(uiState) },
                    modifier = Modifier
                        .padding(
                            start = 16.dp
                        )
                )
                // One chip per source, selected when it equals currentSource. A click clears focus
                // and hides history before the source change is reported.
                uiState.sourceItems.forEach { s ->
                    FilterChip(
                        selected = uiState.currentSource == s,
                        onClick = {
                            focusManager.clearFocus()
                            showHistory.value = false
                            onClickSource(s)
                        },
                        label = {
                            SourceChipLabel(s)
                        })
                }
                Spacer(Modifier.width(16.dp))
            }
            // weight(1f) gives this Box the height left under the field and chips. Its children
            // stack in order, so HistorySection, composed last, covers the result list.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
            ) {
                // zIndex(1f) draws the bar above its siblings with the default zIndex, including
                // the LazyColumn composed after it, which would otherwise cover it.
                if (uiState.listHeadLoading) {
                    LinearProgressIndicator(
                        modifier = Modifier
                            .fillMaxWidth()
                            .zIndex(1f)
                    )
                }
                LazyColumn(
                    state = resultListState,
                    modifier = Modifier.fillMaxSize()
                ) {
                    SearchResultItems(
                        uiState = uiState,
                        onClickCell = onClickCell,
                        onClickCellFollowButton = onClickCellFollowButton,
                        onRetry = onRetry,
                    )
                }
                // Choosing a keyword writes it into the field first, so the field shows what was
                // searched, then follows the same steps as the IME search action.
                HistorySection(
                    showHistory = showHistory.value,
                    historyItems = historyUiState.items,
                    onClick = { keyword ->
                        query.value = keyword
                        focusManager.clearFocus()
                        showHistory.value = false
                        onSearch(keyword)
                    },
                    onDelete = onDeleteHistory,
                    onClear = onClearHistory,
                )
            }
        }
    }
}

/** The collection chip's label: the lists the added items go to, or the prompt to choose them. */
@Composable
private fun CheckedCollectionLabel(uiState: SourceResourceUiState) {
    Text(text = uiState.collectionChipName)
}

/**
 * Labels a source chip with the source's name.
 */
@Composable
private fun SourceChipLabel(source: SearchSource) {
    Text(text = source.name)
}

/**
 * The results of the source search, then the list's loading state at its foot; an empty result shows
 * the empty card. A result not yet in my marks has the follow button that adds it.
 */
private fun LazyListScope.SearchResultItems(
    uiState: SourceResourceUiState,
    onClickCell: (cell: UiSourceResource) -> Unit,
    onClickCellFollowButton: (cell: UiSourceResource) -> Unit,
    onRetry: () -> Unit,
) {
    // The empty card is shown only for a successful load that found nothing. The early return then
    // leaves out both the rows and the loading footer. Every other state lists the rows followed
    // by the footer.
    val loadingState = uiState.loadingState
    if (loadingState is LoadingState.Success && loadingState.isEmpty) {
        item(key = "empty") { EmptyCard() }
        return
    }
    // Rows are keyed by id, and LazyColumn rejects duplicate keys, so ids must be unique within
    // items. Stable keys also keep rows and scroll position attached to the same results when the
    // list changes. The follow button appears only on unmarked results, because showFollowBtn is
    // !item.marked.
    items(uiState.items, key = { it.id }) { item ->
        ResourceHoriCard2(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            cover = item.avatar,
            platformRating = item.platformRating,
            title = item.title,
            caption = item.caption,
            marked = item.marked,
            rating = item.markedRating,
            status = item.markedDesc,
            tag = item.sourceName,
            showFollowBtn = !item.marked,
            onClick = { onClickCell(item) },
            onClickFollow = { onClickCellFollowButton(item) }
        )
    }
    // The footer is always the last item after the rows and hands the whole loadingState to
    // LoadingCard, which decides what to draw and offers onRetry. It also counts toward the list
    // length that OnBottomReached measures against.
    item(key = "loading") { LoadingCard(loadingState = loadingState, onRetry = onRetry) }
}
