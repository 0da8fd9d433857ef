/*
 * Renders the editor for a video mark as a stateless composable. Every field comes from a
 * VideoMarkViewUiState and every user action goes out through a callback, so the caller owns all
 * mark state. A scaffold holds a top bar with close, optional delete and save actions, and a body
 * handed to MarkContent. Alongside it run snackbar messages from uiState.snackbarState, a loading
 * overlay during actions, a delete-confirmation prompt and an onSuccess report when
 * uiState.success turns true.
 */
package com.tornevia.android.bookbox.videomark

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.DeleteMarkPromptDialog
import com.tornevia.android.bookbox.common.ui.MarkContent
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbAppBarButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
fun VideoMarkDialogScreen(
  uiState: VideoMarkViewUiState,
  onNavigationClick: () -> Unit,
  onSubmit: () -> Unit,
  onDelete: () -> Unit,
  onStatusChange: (Status) -> Unit,
  onClickStatusTime: () -> Unit,
  onRatingChange: (Float) -> Unit,
  onCheckTag: (String) -> Unit,
  onReviewChange: (String) -> Unit,
  onRemoveTag: (String) -> Unit,
  onPublicChange: (Boolean) -> Unit,
  onToggleRecentTagMode: () -> Unit,
  onDismissSnackbar: () -> Unit,
  onSuccess: (result: VideoMark?) -> Unit
) {
  // Remembered so the same host is kept across recompositions; SnackbarEffect and the scaffold's
  // SnackbarHost must share this one instance.
  val snackbarHostState = remember { SnackbarHostState() }
  // The only state owned here: whether the delete prompt is open. It is not part of uiState, so
  // the caller cannot see or restore it.
  var showDeletePrompt by remember { mutableStateOf(false) }

  SnackbarEffect(
    snackbarHostState = snackbarHostState, state = uiState.snackbarState, onDismiss = onDismissSnackbar
  )

  // The overlay is drawn in addition to the scaffold, not in place of it.
  if (uiState.actionLoading) {
    DialogBoxLoading()
  }

  if (showDeletePrompt) {
    // Dismissing only closes the prompt; confirming closes it first and then calls onDelete, so
    // deletion happens only after confirmation.
    DeleteMarkPromptDialog(type = ResourceType.VIDEO, onDismiss = { showDeletePrompt = false }) {
      showDeletePrompt = false
      onDelete()
    }
  }

  // The callback runs once each time success becomes true, not on every recomposition.
  LaunchedEffect(uiState.success) {
    // The effect also runs on first composition and when success goes back to false, so this check
    // keeps onSuccess from firing in those cases; it passes the mark as it is at that moment,
    // which may be null.
    if (uiState.success) {
      onSuccess(uiState.mark)
    }
  }

  BbScaffold(
    topBar = {
      BbTopAppBar(
        title = stringResource(R.string.video_mark_title),
        navigationIcon = BbIcons.close,
        navigationIconContentDescription = "Close",
        onNavigationClick = onNavigationClick,
        actions = {
          if (uiState.showActionDelete) {
            // Shown only when showActionDelete is set; it opens the confirmation prompt instead of
            // calling onDelete directly.
            BbAppBarButton(onClick = { showDeletePrompt = true }, text = "删除")
          }
          BbAppBarButton(onClick = onSubmit, text = "保存")
        }
      )
    },
    snackbarHost = { SnackbarHost(snackbarHostState) },
    content = { paddingValue ->
      MarkContent(
        modifier = Modifier.padding(paddingValue),
        markType = ResourceType.VIDEO,
        status = uiState.status,
        statusTime = uiState.statusTime,
        rating = uiState.rating,
        review = uiState.review,
        recommendsCount = uiState.reviewCount,
        tagTips = uiState.tagTips,
        checkedTags = uiState.checkedTags,
        allTags = uiState.allTags,
        recentTags = uiState.recentTags,
        isPublic = uiState.isPublic,
        isEditRecentTagMode = uiState.isEditRecentTagMode,
        onClickStatusTime = onClickStatusTime,
        onToggleRecentTagEditMode = onToggleRecentTagMode,
        onStatusChange = onStatusChange,
        onRatingChange = onRatingChange,
        onCheckTag = onCheckTag,
        onReviewChange = onReviewChange,
        onRemoveTag = onRemoveTag,
        onPublicChange = onPublicChange
      )
    }
  )
}
