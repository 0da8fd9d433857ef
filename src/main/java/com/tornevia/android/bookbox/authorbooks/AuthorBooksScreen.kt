/*
 * Renders an author's book list screen from two state objects and hands loading, paging and follow
 * actions to the caller's callbacks. It holds its own local state for the top-bar menu and the
 * intro sheet, plus a snackbar host and a list scroll state that persist across recompositions.
 * The action state drives both the snackbar and the pull-to-refresh indicator, while scrolling to
 * the list's bottom asks the caller for more items.
 */
package com.tornevia.android.bookbox.authorbooks

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.OnBottomReached
import com.tornevia.android.bookbox.common.ui.PullRefresh
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.multiplylinetext.MultipleLineTextSheet

/**
 * Only the menu and intro flags change inside this function; every other click is passed up
 * unchanged, so callers decide what each action does.
 */
@Composable
fun AuthorBooksScreen(
    uiState: AuthorBookListUiState,
    actionUiState: AuthorBookListActionUiState,
    onNavigationClick: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onClickEditAuthor: () -> Unit,
    onClickEditLog: () -> Unit,
    onClickFeedback: () -> Unit,
    onClickFollowBtn: () -> Unit,
    onClickOfficialUrl: () -> Unit,
    onClickToggle: (Boolean) -> Unit,
    onLoadMore: () -> Unit,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onClickCell: (UiBook) -> Unit,
    onClickCellFollowButton: (UiBook) -> Unit,
    onClickCellActionButton: (UiBook) -> Unit,
    onLongClickCell: (UiBook) -> Unit,
) {
    // The same host instance goes to SnackbarEffect and to the scaffold's SnackbarHost below; a
    // separate instance in either place would split where snackbars are requested from where they
    // are drawn.
    val snackBarHostState = remember { SnackbarHostState() }
    val snackbarState = actionUiState.snackbarState
    SnackbarEffect(
        snackbarHostState = snackBarHostState,
        state = snackbarState,
        onDismiss = onDismissSnackbar
    )
    // This list state is watched by OnBottomReached and passed into AuthorBooksContent, so the
    // list must use this instance for the bottom check to follow its scrolling.
    val listState = rememberLazyListState()
    listState.OnBottomReached(onLoadMore = onLoadMore)
    // Both flags use remember rather than rememberSaveable, so the open menu and intro sheet close
    // again after a configuration change.
    var expandMenus by remember { mutableStateOf(false) }
    var expandIntro by remember { mutableStateOf(false) }
    // The sheet sits outside the scaffold and opens whenever expandIntro is true; its dismiss and
    // the content's expand callback write the same flag.
    if (expandIntro) {
        MultipleLineTextSheet(
            desc = uiState.author.intro,
            onDismiss = {
                expandIntro = false
            }
        )
    }
    // Pull-to-refresh shows listHeadLoading from the action state and pads its content by the
    // scaffold's insets.
    BbScaffold(topBar = {
        BbTopAppBar(
            title = uiState.author.name,
            navigationIcon = BbIcons.arrowBack,
            onNavigationClick = onNavigationClick,
            actions = {
                AuthorMenuContent(
                    uiState = uiState,
                    onClickOfficialUrl = onClickOfficialUrl,
                    showMenu = expandMenus,
                    onShowMenu = {
                        expandMenus = true
                    },
                    onDismissMenu = {
                        expandMenus = false
                    },
                    onClickEditAuthor = onClickEditAuthor,
                    onClickEditLog = onClickEditLog,
                    onClickFeedback = onClickFeedback,
                )
            }
        )
    }, snackbarHost = {
        SnackbarHost(hostState = snackBarHostState)
    }, content = { contentPadding ->
        PullRefresh(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding),
            refreshing = actionUiState.listHeadLoading,
            onRefresh = onRefresh,
            content = {
                AuthorBooksContent(
                    actionUiState = actionUiState,
                    listState = listState,
                    uiState = uiState,
                    onClickFollowBtn = onClickFollowBtn,
                    expandIntro = expandIntro,
                    onClickExpandIntro = {
                        expandIntro = it
                    },
                    onClickToggle = onClickToggle,
                    onClickCell = onClickCell,
                    onLongClickCell = onLongClickCell,
                    onClickCellActionButton = onClickCellActionButton,
                    onClickCellFollowButton = onClickCellFollowButton,
                    onRetry = onRetry,
                )
            })
    })
}
