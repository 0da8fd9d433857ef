/*
 * Builds the crew videos screen from a scaffold that holds a top bar with an action menu, a
 * snackbar host, and a pull-to-refresh area around the list content. Every user event goes
 * straight to a caller-supplied callback, so the screen itself keeps only local UI state: whether
 * the menu is expanded and whether the intro sheet is showing. One lazy list state is created here
 * and shared by the bottom-reached load-more trigger and the content list.
 */
package com.tornevia.android.bookbox.crewvideos

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.OnBottomReached
import com.tornevia.android.bookbox.common.ui.PullRefresh
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.multiplylinetext.MultipleLineTextSheet

/**
 * Stateless apart from remembered UI flags, so all data comes in through the two state objects on
 * each recomposition.
 */
@Composable
fun CrewVideosScreen(
    uiState: CrewVideosUiState,
    actionUiState: CrewVideoListActionUiState,
    onNavigationClick: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onClickEdit: () -> Unit,
    onClickLog: () -> Unit,
    onClickFeedback: () -> Unit,
    onClickFollowBtn: () -> Unit,
    onClickOfficialUrl: () -> Unit,
    onClickToggle: (collapse: Boolean) -> Unit,
    onLoadMore: () -> Unit,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onClickCell: (video: UiVideo) -> Unit,
    onClickCellFollowButton: (video: UiVideo) -> Unit,
    onClickCellActionButton: (video: UiVideo) -> Unit,
    onLongClickCell: (video: UiVideo) -> Unit,
) {
    // The host state is remembered so it survives recomposition, and SnackbarEffect pairs it with
    // the action state's snackbar and the dismiss callback.
    val snackbarState = remember { SnackbarHostState() }
    SnackbarEffect(
        snackbarHostState = snackbarState,
        state = actionUiState.snackbarState,
        onDismiss = onDismissSnackbar,
    )

    // This same instance must be passed to CrewVideosScreenContent, or OnBottomReached would watch
    // a list that is never scrolled and load-more would not fire.
    val listState = rememberLazyListState()
    listState.OnBottomReached(
        onLoadMore = onLoadMore,
    )

    // Both flags are passed down as MutableState so child composables can change them, and both
    // reset to false when the screen leaves composition.
    val expandMenus = remember { mutableStateOf(false) }
    val introIsExpanded = remember { mutableStateOf(false) }
    // The intro sheet shares its state object with the content as expandIntro, and dismissing the
    // sheet clears that state.
    if (introIsExpanded.value) {
        MultipleLineTextSheet(
            desc = uiState.celebrity.intro,
            onDismiss = { introIsExpanded.value = false },
        )
    }
    // The refresh indicator follows listHeadLoading, and the scaffold's paddingValues are applied
    // inside PullRefresh.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = uiState.celebrity.name,
                navigationIcon = BbIcons.arrowBack,
                onNavigationClick = onNavigationClick,
                actions = {
                    CrewVideosMenuContent(
                        uiState = uiState,
                        expandMenus = expandMenus,
                        onClickOfficialUrl = onClickOfficialUrl,
                        onClickEdit = onClickEdit,
                        onClickLog = onClickLog,
                        onClickFeedback = onClickFeedback,
                    )
                }
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarState)
        },
    ) { paddingValues ->
        PullRefresh(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            refreshing = actionUiState.listHeadLoading,
            onRefresh = onRefresh
        ) {
            CrewVideosScreenContent(
                listState = listState,
                actionUiState = actionUiState,
                uiState = uiState,
                onClickToggle = onClickToggle,
                expandIntro = introIsExpanded,
                onClickFollowBtn = onClickFollowBtn,
                onClickCell = onClickCell,
                onLongClickCell = onLongClickCell,
                onClickCellActionButton = onClickCellActionButton,
                onClickCellFollowButton = onClickCellFollowButton,
                onRetry = onRetry,
            )
        }
    }

}
