/*
 * Shows the crew videos screen as a lazy list, with a thin progress bar above it while the list
 * head loads. The list rows come from CrewVideosLazyColumnContent, which gets the screen state and
 * click callbacks unchanged.
 */
package com.tornevia.android.bookbox.crewvideos

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex

import com.tornevia.android.bookbox.common.presentation.model.UiVideo

/**
 * Passing expandIntro as a MutableState lets the caller and the list rows share one intro-expanded
 * flag.
 */
@Composable
fun CrewVideosScreenContent(
    actionUiState: CrewVideoListActionUiState,
    listState: LazyListState,
    uiState: CrewVideosUiState,
    onClickFollowBtn: () -> Unit,
    expandIntro: MutableState<Boolean>,
    onClickToggle: (Boolean) -> Unit,
    onClickCell: (UiVideo) -> Unit,
    onLongClickCell: (UiVideo) -> Unit,
    onClickCellActionButton: (UiVideo) -> Unit,
    onClickCellFollowButton: (UiVideo) -> Unit,
    onRetry: () -> Unit
) {
    if (actionUiState.listHeadLoading)
        // zIndex(1f) draws the bar above the list wherever the parent layout lets them overlap.
        LinearProgressIndicator(modifier = Modifier.fillMaxWidth().zIndex(1f))
    // CrewVideosLazyColumnContent runs during composition and must return a LazyListScope builder
    // for content; the caller keeps listState.
    LazyColumn(
        state = listState,
        content = CrewVideosLazyColumnContent(
            uiState = uiState,
            onClickFollowBtn = onClickFollowBtn,
            expandIntro = expandIntro,
            onClickToggle = onClickToggle,
            onClickCell = onClickCell,
            onLongClickCell = onLongClickCell,
            onClickCellActionButton = onClickCellActionButton,
            onClickCellFollowButton = onClickCellFollowButton,
            onRetry = onRetry
        )
    )
}
