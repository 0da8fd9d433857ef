/*
 * Renders a screen for linking resources to a subject: a search field, a two-tab pager with one
 * paged list per section, and a dialog for entering link text. All screen data arrives as
 * parameters, and every user action leaves through a callback. The composables keep only local UI
 * state: the search text, pager position, list scroll positions and the dialog text. The top-level
 * screen chooses between an error card and the main content from the detail loading state. The
 * main content routes each pager page to a section list, each list renders its rows as cells, and
 * the dialog hands its text back to the caller.
 */
package com.tornevia.android.bookbox.addrelevant

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.zIndex
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.OnBottomReached
import com.tornevia.android.bookbox.common.ui.ResourceCardAvatar
import com.tornevia.android.bookbox.common.ui.ResourceCardDefaults
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.BbSearchOutlineTextField
import com.tornevia.android.bookbox.common.designsystem.components.BbTab
import com.tornevia.android.bookbox.common.designsystem.components.BbTabRow
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.components.clearFocusOnSoftKeyboardHide
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import kotlinx.coroutines.launch

/**
 * Stateless screen entry point. Overlays (snackbar, loading dialog, connect dialog) are composed
 * before the scaffold and depend only on flags in uiState. The caller must clear those flags to
 * close them, because nothing here resets them.
 */
@Composable
fun AddRelevantScreen(
    uiState: AddRelevantUiState,
    bookUiState: AddRelevantSectionUiState,
    videoUiState: AddRelevantSectionUiState,
    onNavigationClick: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onDetailRetry: () -> Unit,
    onBookRetry: () -> Unit,
    onLoadMoreBook: () -> Unit,
    onClickItem: (UiAddRelevantItem) -> Unit,
    onVideoRetry: () -> Unit,
    onLoadMoreVideo: () -> Unit,
    onSearch: (String) -> Unit,
    onSubmitRelevant: (text: String) -> Unit,
    onDismissConnectDialog: () -> Unit,
) {
    // Remembered so the same host survives recompositions. SnackbarEffect receives the current
    // snackbarState and reports dismissal through onDismissSnackbar.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        state = uiState.snackbarState,
        onDismiss = onDismissSnackbar
    )
    // Either flag is enough to show the blocking loading dialog. This covers both the initial
    // detail load and any in-flight action such as a submit.
    if (uiState.detailIsLoading || uiState.actionLoading) {
        DialogBoxLoading()
    }
    // The dialog stays visible for as long as showConnectDialog is true. Submitting only forwards
    // the text, so the caller must turn the flag off to close it.
    if (uiState.showConnectDialog) {
        ConnectDialog(onDismiss = onDismissConnectDialog, onSubmit = onSubmitRelevant)
    }
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = stringResource(id = R.string.add_relevant_subject),
                navigationIcon = BbIcons.close,
                navigationIconContentDescription = "Close",
                onNavigationClick = onNavigationClick
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) }
    ) { innerPadding ->
        val modifier = Modifier
            .padding(innerPadding)
            .fillMaxSize()
        Box(modifier = modifier) {
            // Shown when either section is loading its list head, regardless of which tab is
            // visible. zIndex(1f) draws it above the content composed later in the same Box.
            if (bookUiState.listHeadLoading || videoUiState.listHeadLoading) {
                LinearProgressIndicator(modifier = Modifier
                    .fillMaxWidth()
                    .zIndex(1f))
            }

            // Only Error and Success draw anything. In every other state the Box stays empty, and
            // the only cue is the loading dialog above, if detailIsLoading is set.
            when (uiState.detailLoadingState) {
                is LoadingState.Error -> LoadingCard(
                    modifier = Modifier.fillMaxSize(),
                    loadingState = uiState.detailLoadingState,
                    onRetry = onDetailRetry
                )

                is LoadingState.Success -> {
                    MainContent(
                        bookUiState = bookUiState,
                        videoUiState = videoUiState,
                        onBookRetry = onBookRetry,
                        onLoadMoreBook = onLoadMoreBook,
                        onVideoRetry = onVideoRetry,
                        onLoadMoreVideo = onLoadMoreVideo,
                        onClickItem = onClickItem,
                        onSearch = onSearch,
                    )
                }

                else -> {}
            }
        }
    }
}

/**
 * Hosts the search field, the tab row and the pager. The single search query is sent through one
 * onSearch callback rather than per section.
 */
@Composable
private fun MainContent(
    bookUiState: AddRelevantSectionUiState,
    videoUiState: AddRelevantSectionUiState,
    onBookRetry: () -> Unit,
    onLoadMoreBook: () -> Unit,
    onVideoRetry: () -> Unit,
    onLoadMoreVideo: () -> Unit,
    onClickItem: (UiAddRelevantItem) -> Unit,
    onSearch: (String) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // Page order is fixed: index 0 is the book section and index 1 the video section. The pager
    // branch below relies on this order, and the page count is taken from this list's size.
    val pagerTitles = listOf("图书", "影片")
    val pagerState = rememberPagerState(
        pageCount = { pagerTitles.size }
    )
    // Held with remember, so the typed query lives only in this composition. The query is sent out
    // only when the keyboard search action fires, not on every keystroke.
    var searchQuery by remember {
        mutableStateOf("")
    }
    Column {
        BbSearchOutlineTextField(
            modifier = Modifier
                .clearFocusOnSoftKeyboardHide()
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            placeholder = {
                Text(
                    text = stringResource(id = R.string.add_relevant_placeholder)
                )
            },
            text = searchQuery,
            onTextChange = {
                searchQuery = it
            },
            onSearch = {
                onSearch(searchQuery)
            }
        )
        // The selected tab follows pagerState.currentPage, so swiping the pager also moves the tab
        // highlight.
        BbTabRow(selectedTabIndex = pagerState.currentPage) {
            pagerTitles.forEachIndexed { index, title ->
                BbTab(
                    selected = pagerState.currentPage == index,
                    text = { Text(title) },
                    onClick = {
                        coroutineScope.launch {
                            // animateScrollToPage suspends, so it runs in the composition-bound
                            // scope. Leaving the screen cancels any scroll still in progress.
                            pagerState.animateScrollToPage(index)
                        }
                    }
                )
            }
        }
        // weight(1f) gives the pager all the height left below the search field and the tab row.
        HorizontalPager(
            modifier = Modifier.weight(1f),
            state = pagerState
        ) { page ->
            when (page) {
                // Page 0 maps to books; any other index falls through to videos, which with two
                // titles means page 1.
                0 -> SectionPage(bookUiState, onBookRetry, onLoadMoreBook, onClickItem)
                else -> SectionPage(videoUiState, onVideoRetry, onLoadMoreVideo, onClickItem)
            }
        }
    }
}

/**
 * Renders one section as a lazy list. The layout is an optional error card, then the items, then
 * an end marker, which appears only once loading has succeeded.
 */
@Composable
private fun SectionPage(
    uiState: AddRelevantSectionUiState,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit,
    onClickItem: (UiAddRelevantItem) -> Unit,
) {
    val listState = rememberLazyListState()
    // The same listState drives both the LazyColumn and OnBottomReached, so the load-more check
    // sees the scroll position the list actually has.
    OnBottomReached(listState = listState, onLoadMore = onLoadMore)
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
    ) {
        // The error card is inserted before the items, so rows that are already loaded stay
        // visible beneath it and can still be clicked.
        if (uiState.loadingState is LoadingState.Error) {
            item(key = "loading_cell") {
                LoadingCard(
                    modifier = Modifier.fillMaxWidth(),
                    loadingState = uiState.loadingState,
                    onRetry = onRetry
                )
            }
        }
        // Rows are keyed by item id. LazyColumn requires keys to be unique, so two items in one
        // section sharing an id would throw at layout time.
        val items = uiState.items
        items(
            items = items,
            key = { it.id }
        ) { item ->
            Cell(
                item = item,
                onClick = { onClickItem(item) },
            )
        }
        // The end marker shares the key "end_spacer" in both branches. This is safe because only
        // one branch runs per composition.
        if (uiState.loadingState is LoadingState.Success) {
            if (uiState.items.isEmpty()) {
                item(key = "end_spacer") {
                    // fillParentMaxSize makes the box as large as the viewport, so the end text
                    // sits centred on the page when the section has no items.
                    Box(Modifier.fillParentMaxSize()) {
                        Text(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(horizontal = 16.dp),
                            text = stringResource(id = R.string.list_end),
                            color = MaterialTheme.colorScheme.outline,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            } else {
                item(key = "end_spacer") {
                    // With items present, the marker is a short trailing row placed after the last
                    // cell.
                    Box(Modifier) {
                        Text(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(horizontal = 16.dp),
                            text = stringResource(id = R.string.list_end),
                            color = MaterialTheme.colorScheme.outline,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }
        }
    }
}

/**
 * One list row: avatar, title and optional caption. A dimming overlay is added when the item is
 * already linked or is the subject itself. Tapping anywhere on the row calls onClick.
 */
@Composable
internal fun Cell(
    modifier: Modifier = Modifier,
    item: UiAddRelevantItem,
    onClick: () -> Unit,
) {
    // IntrinsicSize.Min sizes the Box to its text content. This lets the overlay's fillMaxSize
    // match the row height instead of stretching to the whole list.
    Box(
        modifier
            .height(IntrinsicSize.Min)
            .clickable(onClick = onClick)
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 8.dp
            )
        ) {
            // The intrinsic height lets the avatar and the text column share the height of the
            // taller one.
            Row(
                modifier = Modifier.height(IntrinsicSize.Min)
            ) {
                ResourceCardAvatar(
                    modifier = Modifier.size(
                        width = ResourceCardDefaults.AvatarWidth,
                        height = ResourceCardDefaults.AvatarHeight
                    ),
                    avatar = item.avatar,
                    rating = ""
                )
                Column(modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp)) {
                    // The title is limited to one line with the default overflow. Long titles are
                    // clipped rather than ellipsized, unlike the caption.
                    Text(
                        text = item.title,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleMedium,
                        maxLines = 1,
                    )
                    // A blank caption is skipped entirely, so the title stands alone with no empty
                    // gap above it.
                    if (item.caption.isNotBlank()) {
                        Text(
                            modifier = Modifier.padding(top = 2.dp),
                            text = item.caption,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }
        }
        // Composed after the content Column inside the same Box, so it draws on top: a
        // half-transparent black layer with a primary-coloured border.
        if (item.isChecked || item.isSelf) {
            Surface(
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 2.dp)
                    .fillMaxSize(),
                shape = ShapeDefaults.Medium,
                color = Color.Black.copy(alpha = 0.5f),
                border = BorderStroke(2.dp, MaterialTheme.colorScheme.primary)
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // isSelf wins over isChecked. An item that is both shows only the self label
                    // and not the item.relevant text.
                    if (item.isSelf) {
                        Text(
                            modifier = Modifier,
                            text = "关联主体",
                            color = Color.White,
                            style = MaterialTheme.typography.titleMedium,
                        )
                    } else {
                        Text(
                            modifier = Modifier,
                            text = "已关联",
                            color = Color.White,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        Text(
                            modifier = Modifier
                                .padding(horizontal = 8.dp)
                                .padding(top = 4.dp),
                            text = item.relevant,
                            color = Color.White,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }

            }
        }
    }
}

/**
 * Collects a short text in a modal dialog. Tapping outside or pressing cancel calls onDismiss;
 * confirming calls onSubmit with the raw, untrimmed text.
 */
@Composable
private fun ConnectDialog(
    onDismiss: () -> Unit,
    onSubmit: (String) -> Unit,
) {
    // Character limit used both for the error check and for the counter shown under the field.
    val textMaxLength = 10
    var textValue by remember {
        mutableStateOf("")
    }
    val textError by remember {
        // derivedStateOf only updates textError when the result flips. For example, 10 characters
        // gives false and 11 gives true. A blank string is never an error, whatever its length,
        // and neither is an empty one, so confirming with empty text is allowed.
        derivedStateOf { textValue.isNotBlank() && textValue.length > textMaxLength }
    }
    Dialog(
        onDismissRequest = onDismiss
    ) {
        Surface(shape = ShapeDefaults.Medium, shadowElevation = 4.dp) {
            Column(modifier = Modifier.padding(16.dp)) {
                // The counter shows the current length against the limit, for example 12/10, next
                // to the error styling.
                OutlinedTextField(
                    value = textValue,
                    onValueChange = { textValue = it },
                    isError = textError,
                    singleLine = true,
                    supportingText = {
                        Text(text = "${textValue.length}/$textMaxLength")
                    }
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    TextButton(onClick = onDismiss) {
                        Text(text = stringResource(id = android.R.string.cancel))
                    }
                    // Disabled while textError is true. On click it only forwards the text, so
                    // closing the dialog is left to the caller's state.
                    TextButton(
                        onClick = { onSubmit(textValue) },
                        enabled = !textError
                    ) {
                        Text(text = stringResource(id = android.R.string.ok))
                    }
                }
            }
        }
    }
}

/**
 * Previews a checked, non-self item in light and dark themes, so the overlay and its relevant text
 * are visible.
 */
@Composable
@PreviewLightDark
private fun CellPreview() {
    BbTheme {
        Cell(
            item = UiAddRelevantItem(
                id = 0,
                type = ResourceType.BOOK,
                isSelf = false,
                title = "伊势小子与没胸部的女生",
                caption = "隐约可见的神灵部",
                avatar = "",
                isChecked = true,
                relevant = "第6卷"
            ),
            onClick = { }
        )
    }
}
