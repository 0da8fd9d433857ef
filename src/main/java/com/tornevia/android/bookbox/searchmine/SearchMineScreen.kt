/*
 * Draws a search screen over the user's own items: a search field, a scrolling row of target
 * chips, a paged result list and a history overlay, plus a help bottom sheet opened from the top
 * bar. All data arrives in uiState and historyUiState, and every action leaves through the
 * callbacks, so the screen itself keeps only the typed text and two visibility flags. Focus on the
 * search field drives the history overlay. Each way of starting a search (keyboard action, chip,
 * history item) clears focus, fires its callback and hides the overlay, in that order. Back first
 * closes the overlay and only then navigates away.
 */
package com.tornevia.android.bookbox.searchmine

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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.tornevia.android.bookbox.common.MySearchTarget
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.HistorySection
import com.tornevia.android.bookbox.common.ui.OnBottomReached
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.BbSearchOutlineTextField
import com.tornevia.android.bookbox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * 搜索我的书/影片
 */
@Composable
fun SearchMineScreen(
    type: ResourceType,
    uiState: SearchMineUiState,
    historyUiState: SearchHistoryUiState,
    onNavigationClick: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit,
    onSearch: (query: String) -> Unit,
    onClickTarget: (MySearchTarget, String) -> Unit,
    onClickCell: (UiCell) -> Unit,
    onDeleteHistory: (query: String) -> Unit,
    onClearHistory: () -> Unit,
) {
    // Remembered so the same host survives recomposition; SnackbarEffect shows
    // uiState.snackbarState through it and reports dismissal through onDismissSnackbar.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(
        snackbarHostState,
        uiState.snackbarState,
        { onDismissSnackbar() }
    )
    // The LazyColumn and the bottom detector share this one state, so scrolling to the end of the
    // list asks onLoadMore for more items.
    val listState = rememberLazyListState()
    listState.OnBottomReached { onLoadMore() }
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // Not saveable, so after recreation the overlay starts hidden until the field gains focus
    // again.
    var showHistory by remember { mutableStateOf(false) }
    // Keyed on uiState.initQuery: a new initial query discards the saved text and restarts the
    // field from it, while typed text otherwise survives configuration changes.
    var input by rememberSaveable(uiState.initQuery) { mutableStateOf(uiState.initQuery) }
    // The remember has no key, so a later change of type does not rebuild this chip list.
    val targets = remember {
        if (type == ResourceType.BOOK) MySearchTarget.getBookTarget() else MySearchTarget.getVideoTarget()
    }
    var showHelper by remember { mutableStateOf(false) }
    if (showHelper) {
        // Dismissing resets the flag, which removes the sheet on the next recomposition.
        BbModalBottomSheet(onDismiss = { showHelper = false }) {
            Text("输入关键字, 系统会自动搜索匹配的资源.\n\n较大的书馆/影馆的搜索功能使用更复杂的搜索引擎, 在AcBox中由于经费有限暂时只支持简单的字符串匹配, 这可能会导致搜索结果有遗漏. 如果遇到该问题, 请参考\"体验改进\" - \"帮助\"的文档, 或尝试缩短关键字长度.")
        }
    }
    // Example: with the field focused, the first back press forces focus off and hides history,
    // and a second press calls onNavigationClick.
    BackHandler {
        if (showHistory) {
            // The onFocusChanged handler would also set showHistory to false, but the explicit
            // assignment keeps the result independent of that callback.
            focusManager.clearFocus(force = true)
            showHistory = false
        } else
            onNavigationClick()
    }
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = uiState.barTitle,
                navigationIcon = BbIcons.arrowBack,
                actionIcon = BbIcons.helperOutline,
                onNavigationClick = onNavigationClick,
                onActionClick = { showHelper = true }
            )
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
        ) {
            // onFocusChanged mirrors focus into showHistory. On search, focus is cleared first so
            // the keyboard closes, and onSearch receives the current input as is, even when empty.
            BbSearchOutlineTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .focusRequester(focusRequester)
                    .onFocusChanged { showHistory = it.isFocused },
                placeholder = { Text(text = "搜索") },
                text = input,
                onTextChange = { input = it },
                onSearch = {
                    focusManager.clearFocus(true)
                    onSearch(input)
                    showHistory = false
                }
            )
            Row(Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                ,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // With spacedBy(8.dp) also applied next to the spacers, the first chip sits 2 + 8
                // = 10 dp from the start and the last ends 8 + 4 = 12 dp from the end of the
                // scroll.
                Spacer(Modifier.width(2.dp))
                // Selecting a chip re-runs the current input under that target, so switching targets
                // never needs a new search press.
                targets.forEach { target ->
                    FilterChip(
                        selected = uiState.target == target,
                        onClick = {
                            focusManager.clearFocus(true)
                            onClickTarget(target, input)
                            showHistory = false
                        },
                        label = { Text(text = target.getDisplayName()) },
                    )
                }
                Spacer(Modifier.width(4.dp))
            }
            // weight(1f) gives this box all the height left below the field and chip row.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
            ) {
                // zIndex(1f) keeps the bar above the LazyColumn, which is declared later and would
                // otherwise draw over it.
                if (uiState.listHeadLoading) {
                    LinearProgressIndicator(modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1f))
                }
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                ) {
                    // Rows come from cellsListItems, which receives the cell click and retry
                    // callbacks.
                    cellsListItems(uiState, onClickCell, onRetry)
                }
                // Declared last in the Box, so it draws over the list when shown. Clicking an
                // entry copies it into the field before searching, so the field shows the query
                // that ran. Delete and clear pass straight through.
                HistorySection(
                    showHistory = showHistory,
                    historyItems = historyUiState.items,
                    onClick = {
                        focusManager.clearFocus(true)
                        input = it
                        onSearch(it)
                        showHistory = false
                    },
                    onDelete = onDeleteHistory,
                    onClear = onClearHistory,
                )
            }
        }
    }
}
