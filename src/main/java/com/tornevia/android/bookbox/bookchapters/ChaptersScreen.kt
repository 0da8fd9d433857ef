/*
 * Lays out a book's table of contents from ChapterUiState: a top bar with close, reset,
 * edit-titles and feedback actions, a search field, and a lazy list of chapters. Every user action
 * goes up through a callback. The list position is not held here: each new uiState.scrollTo value
 * moves the list to that index. ChapterCell draws one row and marks the first match of the search
 * keyword. The small fab composables show uiState.sort.label and an icon.
 */
package com.tornevia.android.bookbox.bookchapters

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.BbSearchOutlineTextField
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * A book's table of contents: search, the chapter list with the current chapter marked, a button
 * that jumps to the top, the current chapter or the bottom in turn, and the reset, feedback and
 * edit-titles actions.
 */
@Composable
fun ChaptersScreen(
    uiState: ChapterUiState,
    onClose: () -> Unit,
    onSort: () -> Unit,
    onReset: () -> Unit,
    onFeedback: () -> Unit,
    onFeedbackChapterTitle: () -> Unit,
    gotoChapter: (com.tornevia.android.bookbox.common.presentation.model.UiChapter) -> Unit,
    clearSnackbar: () -> Unit,
    onRetry: () -> Unit,
    onSearchQueryChange: (String) -> Unit,
    onSearch: () -> Unit,
    onExitSearch: () -> Unit,
) {
    // The effect below and the LazyColumn share this one list state, so scrolling the state moves
    // the list on screen.
    val listState = rememberLazyListState()
    // remember keeps one host across recompositions, so a snackbar that is showing is not dropped
    // when the state changes.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(snackbarHostState, uiState.snackbarState, clearSnackbar)
    // Each new target from the view model (a sort click or a fresh list) moves the list there.
    LaunchedEffect(uiState.scrollTo, uiState.items.size) {
        // The target is clamped to the list: with 100 items, scrollTo 120 lands on index 99 and -3
        // lands on 0. The isNotEmpty guard is needed because coerceIn(0, -1) throws on an empty
        // list.
        if (uiState.items.isNotEmpty()) listState.scrollToItem(uiState.scrollTo.coerceIn(0, uiState.items.lastIndex))
    }
    // Each top-bar icon calls its callback directly, and the view model decides what it does.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "目录",
                navigationIcon = BbIcons.close,
                onNavigationClick = onClose,
                actions = {
                    IconButton(onClick = onReset) { Icon(BbIcons.refresh, contentDescription = "重置") }
                    IconButton(onClick = onFeedbackChapterTitle) { Icon(BbIcons.edit, contentDescription = "编辑章节") }
                    IconButton(onClick = onFeedback) { Icon(BbIcons.feedback, contentDescription = "反馈") }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        floatingActionButton = {
            if (uiState.items.isNotEmpty()) ChaptersScreenSortFab(onSort, uiState, BbIcons.arrowDownward)
        },
    ) { innerPadding ->
        Column(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            // weight(1f) gives the search field the width left over, so the exit button fits at
            // the end of the row when it appears.
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                BbSearchOutlineTextField(
                    modifier = Modifier.weight(1f),
                    text = uiState.searchQuery,
                    onTextChange = onSearchQueryChange,
                    onSearch = onSearch,
                )
                // The exit-search button shows only while there is query text. Clearing the query
                // through the callback hides it again.
                if (uiState.searchQuery.isNotEmpty()) {
                    IconButton(onClick = onExitSearch) { Icon(BbIcons.close, contentDescription = "退出搜索") }
                }
            }
            // The rows come from ChaptersScreenListContent, built from the same uiState, so the
            // indexes used by scrollTo match the rows.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                content = ChaptersScreenListContent(uiState, onRetry, gotoChapter),
            )
        }
    }
}

/** One chapter row: its number and title, the search keyword shown in the primary colour. */
@Composable
internal fun ChapterCell(
    isSelected: Boolean,
    index: String,
    title: String,
    keyword: String,
    onClick: () -> Unit,
) {
    // The style is built here because MaterialTheme can only be read in a composable, not inside
    // buildAnnotatedString's lambda.
    val highlight = SpanStyle(color = MaterialTheme.colorScheme.primary)
    val text = buildAnnotatedString {
        // A blank keyword is treated as no match, because indexOf("") would return 0. Only the
        // first, case-sensitive match is marked.
        val at = if (keyword.isBlank()) -1 else title.indexOf(keyword)
        if (at < 0) {
            append(title)
        } else {
            // With title "第十章 风起" and keyword "风", at is 4. The text is built as "第十章 " plus a
            // styled "风" plus "起".
            append(title.substring(0, at))
            withStyle(highlight) { append(keyword) }
            append(title.substring(at + keyword.length))
        }
    }
    // The background is set after clickable and before padding, so the selected colour fills the
    // whole row, padding included.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .background(if (isSelected) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surface)
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        // The chapter number sits in its own Text with an end gap, so it is never highlighted.
        Text(text = index, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(end = 12.dp))
        Text(text = text, style = MaterialTheme.typography.bodyLarge)
    }
}

@Composable
internal fun ChaptersScreenEmptyItem() {
    // A full-width placeholder row for a table of contents with no chapters.
    Text(text = "暂无目录", modifier = Modifier.fillMaxWidth().padding(32.dp), style = MaterialTheme.typography.bodyLarge)
}

/** The label of the jump button: where the next click goes. */
@Composable
internal fun ChaptersScreenSortFabText(uiState: ChapterUiState) {
    // The label is taken as it is from the sort value in the state.
    Text(text = uiState.sort.label)
}

@Composable
internal fun ChaptersScreenSortFabIcon(icon: ImageVector) {
    // A null contentDescription makes accessibility services skip the icon.
    Icon(icon, contentDescription = null)
}
