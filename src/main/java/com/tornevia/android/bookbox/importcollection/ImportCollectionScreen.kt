/*
 * Renders a search screen where results appear in a paged list and can be grouped into collections
 * through a row of chips. The composable keeps only the typed query, the scroll states and the
 * snackbar host itself. Everything else comes in through uiState and actionUiState, and every user
 * action goes back out through a callback, so the caller must update those states for anything on
 * screen to change. The query travels upward only when the search field's search action fires. The
 * list state is shared between the LazyColumn and OnBottomReached, which is given onLoadMore, and
 * a footer cell reports loading with a retry hook.
 */
package com.tornevia.android.bookbox.importcollection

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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AssistChip
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSourceResource
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.BbSearchOutlineTextField
import com.tornevia.android.bookbox.common.ui.EmptyTextCard
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.ResourceHoriCard2
import com.tornevia.android.bookbox.common.ui.OnBottomReached
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * Holds no business state of its own. For example, tapping a collection chip does not change its
 * selection until the caller adds or removes that id in uiState.checkedCollection.
 */
@Composable
fun ImportCollectionScreen(
    uiState: ImportCollectionUiState,
    actionUiState: ImportCollectionActionUiState,
    onNavigationClick: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onSearch: (String) -> Unit,
    onClickHelper: () -> Unit,
    onCheckCollection: (Long) -> Unit,
    onClickInsertCollection: () -> Unit,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit,
    onClickCell: (UiSourceResource) -> Unit,
    onClickCellFollowButton: (UiSourceResource) -> Unit,
) {
    // The host is remembered so it survives recomposition. SnackbarEffect receives it together
    // with actionUiState.snackbarState and onDismissSnackbar.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        state = actionUiState.snackbarState,
        onDismiss = onDismissSnackbar,
    )
    // This one instance must be passed both to OnBottomReached and to the LazyColumn below. A
    // separate state would track a list that is never shown.
    val listState = rememberLazyListState()
    listState.OnBottomReached(
        onLoadMore = onLoadMore,
    )

    // rememberSaveable keeps the typed text across configuration changes. It starts empty and is
    // never filled from uiState, so a query set elsewhere will not show up in the field.
    var query by rememberSaveable { mutableStateOf("") }

    // The dialog sits outside the scaffold and is composed only while actionLoading is true. It
    // leaves on the first recomposition after the flag clears.
    if (actionUiState.actionLoading) {
        DialogBoxLoading()
    }

    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = uiState.barTitle,
                navigationIcon = BbIcons.arrowBack,
                actionIcon = BbIcons.helperOutline,
                onNavigationClick = onNavigationClick,
                onActionClick = onClickHelper,
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Typing updates only the local query. onSearch receives the whole current text when
            // the field's search action fires, not on each keystroke.
            BbSearchOutlineTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                placeholder = {
                    Text(text = stringResource(id = R.string.import_collection_placeholder_search))
                },
                text = query,
                onTextChange = {
                    query = it
                },
                onSearch = {
                    onSearch(query)
                }
            )
            // Horizontal scrolling lets any number of chips fit. spacedBy adds 8dp between chips,
            // while the first chip's 16dp start padding and the trailing spacer give the row its
            // edge margins.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With no collections the chip shows a fixed insert prompt, and with one or more
                // it shows uiState.newLabel. Either way the click goes to onClickInsertCollection.
                AssistChip(
                    modifier = Modifier.padding(start = 16.dp),
                    label = {
                        val text = if (uiState.collection.isEmpty()) {
                            stringResource(id = R.string.import_collection_chip_insert_collection)
                        } else {
                            uiState.newLabel
                        }
                        Text(text = text)
                    },
                    leadingIcon = {
                        Icon(imageVector = Icons.Default.Add, contentDescription = null)
                    },
                    onClick = onClickInsertCollection
                )
                // Chips follow the order of uiState.collection. A chip is selected when its id is
                // in checkedCollection, and a click passes that id to onCheckCollection.
                for (collection in uiState.collection) {
                    FilterChip(
                        selected = uiState.checkedCollection.contains(collection.id),
                        onClick = {
                            onCheckCollection(collection.id)
                        },
                        label = {
                            Text(text = collection.title)
                        }
                    )
                }
                Spacer(modifier = Modifier.width(16.dp))
            }

            // weight(1f) gives the list whatever height remains below the search field and the
            // chip row. The list then scrolls within that space instead of pushing the header off
            // screen.
            Box(modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                ) {
                    // The empty card appears only after a successful load that returned nothing.
                    // While loading or after an error the list holds just the footer cell, so the
                    // empty message cannot flash before results arrive.
                    if (uiState.loadingState is LoadingState.Success && uiState.items.isEmpty()) {
                        item(key = "empty_cell") {
                            EmptyTextCard(textId = R.string.import_collection_placeholder_empty_search)
                        }
                    }
                    // Items are keyed by sourceUrl, so two results sharing a URL would give
                    // duplicate keys, which LazyColumn rejects at runtime; the caller must keep
                    // URLs unique within sourceList.
                    items(
                        items = uiState.items,
                        key = { sourceResource -> sourceResource.sourceUrl },
                        itemContent = { sourceResource ->
                            ImportCollectionCell(
                                book = sourceResource,
                                onClick = {
                                    onClickCell(sourceResource)
                                },
                                onClickFollow = {
                                    onClickCellFollowButton(sourceResource)
                                }
                            )
                        },
                    )
                    // The footer is always the last entry, even when there are no items.
                    // LoadingCard is handed the current loadingState and the retry callback.
                    item(key = "foot_loading_cell") {
                        LoadingCard(loadingState = uiState.loadingState, onRetry = onRetry)
                    }
                }
            }
        }
    }
}

/** One found item: a linked (乐记) item is labelled so; the follow button shows while it is unmarked. */
@Composable
private fun ImportCollectionCell(
    book: UiSourceResource,
    onClick: () -> Unit,
    onClickFollow: () -> Unit,
) {
    // Maps the resource onto the card's slots. The user's own markedRating and markedDesc go in as
    // rating and status, sourceName becomes the tag, and platformRating is passed separately from
    // the user's rating.
    ResourceHoriCard2(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        cover = book.avatar,
        platformRating = book.platformRating,
        title = book.title,
        caption = book.caption,
        marked = book.marked,
        rating = book.markedRating,
        status = book.markedDesc,
        tag = book.sourceName,
        showFollowBtn = !book.marked,
        onClick = onClick,
        onClickFollow = onClickFollow,
    )
}
