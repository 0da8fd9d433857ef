/*
 * Builds the screen for adding a video's episodes: the video picker, the list of added episodes,
 * the dialog for a new episode and the platform field. EpisodeEditorScreen only draws
 * EpisodeEditorUiState and sends each user action up through its callbacks. The one piece of local
 * state is whether the episode dialog is open. The air date is picked outside this screen and
 * returns through uiState.pendingAirDate. Cell draws a row of the episode list, EpisodeDialog
 * takes a new episode number, and VideoSection shows the chosen video.
 */
package com.tornevia.android.bookbox.episodeeditor

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.tornevia.android.bookbox.common.ui.BbClearableOutlineTextField
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.BbSelectableTextField
import com.tornevia.android.bookbox.common.ui.BbTextField
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbButton
import com.tornevia.android.bookbox.common.ui.components.BbIconButton
import com.tornevia.android.bookbox.common.ui.components.BbTextButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.CoverImage
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * The state is hoisted: every value shown comes from uiState and every change goes out through a
 * callback. The caller must feed the updated state back for edits, deletions or success to show.
 */
@Composable
fun EpisodeEditorScreen(
    uiState: EpisodeEditorUiState,
    onClickSelectVideo: () -> Unit,
    onPlatformChange: (String) -> Unit,
    onClickAirDate: () -> Unit,
    onNewEpisode: (notEmptyEpisode: Int) -> Unit,
    onDeleteEpisode: (episode: Int) -> Unit,
    onSubmit: () -> Unit,
    onDismiss: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onSuccess: () -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val scrollState = rememberScrollState()
    // Only the dialog's visibility lives here, so it resets if this composable leaves composition.
    var showEpisodeDialog by remember { mutableStateOf(false) }

    // The loading dialog is drawn on top of the scaffold below, which is still composed while
    // loading is true.
    if (uiState.loading) {
        DialogBoxLoading()
    }
    // LaunchedEffect(Unit) runs onSuccess once for as long as success stays true. If success turns
    // false and then true again, the effect leaves and re-enters composition and fires again.
    if (uiState.success) {
        LaunchedEffect(Unit) {
            onSuccess()
        }
    }

    // The date shown in the dialog comes from uiState.pendingAirDate. Tapping the date calls
    // onClickAirDate, so the picker is outside this screen and the dialog only shows the result
    // once the state updates.
    if (showEpisodeDialog) {
        EpisodeDialog(
            date = uiState.pendingAirDate,
            onDismiss = { showEpisodeDialog = false },
            onClickDate = onClickAirDate,
            onConfirm = {
                showEpisodeDialog = false
                onNewEpisode(it)
            }
        )
    }

    val snackbar = uiState.snackbar
    // Snackbar display and dismissal are handled by SnackbarEffect from the host state, the
    // current message and onDismissSnackbar.
    SnackbarEffect(snackbarHostState, snackbar, onDismissSnackbar)

    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "添加影片",
                navigationIcon = BbIcons.close,
                navigationIconContentDescription = "dismiss",
                actionText = "保存",
                onNavigationClick = onDismiss,
                onActionClick = onSubmit
            )
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxWidth()
                .verticalScroll(scrollState)
        ) {
            // A videoId of zero or less counts as no video chosen and shows a plain select button.
            // Otherwise the chosen video's summary is shown. Both call onClickSelectVideo, so
            // tapping the summary picks the video again.
            if (uiState.videoId <= 0) {
                BbButton(
                    onClick = onClickSelectVideo,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 8.dp),
                ) {
                    Text(text = "选择影片")
                }
            } else {
                VideoSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 8.dp),
                    avatar = uiState.videoAvatar,
                    title = uiState.videoTitle,
                    caption = uiState.videoCaption,
                    onClick = onClickSelectVideo
                )
            }
            // Opens EpisodeDialog. The new episode reaches the caller only through the dialog's
            // confirm button.
            BbTextButton(
                text = "添加集数",
                icon = BbIcons.add,
                onClick = { showEpisodeDialog = true },
                modifier = Modifier
                    .padding(start = 8.dp)
                    .padding(top = 16.dp),
            )
            // Each entry's first is the episode number and its second is shown in parentheses. For
            // example, (3, "x") shows as 第3集(x). Delete passes only the number, so the caller
            // finds the entry by that number.
            uiState.episodes.forEach {
                Cell(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    episode = "第${it.first}集(${it.second})",
                    onDelete = { onDeleteEpisode(it.first) }
                )
            }
            // Every edit goes straight to onPlatformChange. The field shows uiState.platform, so
            // typing only appears once the caller updates the state.
            BbClearableOutlineTextField(
                text = uiState.platform,
                singleLine = true,
                label = "播放平台",
                onTextChange = onPlatformChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            )
        }
    }
}

/**
 * The label has a fixed width of 176dp, so the delete buttons of all rows line up in one column
 * whatever the label's length.
 */
@Composable
private fun Cell(modifier: Modifier = Modifier, episode: String, onDelete: () -> Unit) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(
            episode,
            modifier = Modifier.width(176.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelLarge
        )
        BbIconButton(
            modifier = Modifier.padding(start = 8.dp),
            imageVector = BbIcons.delete,
            onClick = onDelete,
            color = MaterialTheme.colorScheme.error
        )
    }
}

/**
 * The typed number is kept in remember inside the dialog. The dialog leaves composition when it
 * closes, so each opening starts with an empty field.
 */
@Composable
private fun EpisodeDialog(
    date: String,
    onDismiss: () -> Unit,
    onClickDate: () -> Unit,
    onConfirm: (episode: Int) -> Unit,
) {
    val episodeValue = remember { mutableStateOf("") }
    Dialog(onDismissRequest = onDismiss) {
        Surface(
            shape = ShapeDefaults.Medium,
            shadowElevation = 4.dp
        ) {
            Column(
                Modifier
                    .padding(16.dp)
                    .width(288.dp)
            ) {
                Box {
                    // Every non-digit character is removed as it is typed, so the value is always
                    // empty or all digits. For example, pasting "1a2" stores "12".
                    BbTextField(
                        value = episodeValue.value,
                        label = "请输入集数",
                        keyboardType = KeyboardType.Number,
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth(),
                        onValueChange = { s ->
                            episodeValue.value = s.filter { it.isDigit() }
                        }
                    )
                }
                Box {
                    BbSelectableTextField(
                        value = date,
                        hint = "选择播出日期",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp),
                        onClick = onClickDate
                    )
                }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    BbTextButton(
                        text = "取消",
                        onClick = onDismiss
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // toIntOrNull gives null for an empty field or a number too large for Int,
                    // such as 9999999999. In that case the tap does nothing and the dialog stays
                    // open.
                    BbTextButton(
                        text = "确定",
                        onClick = {
                            val episode = episodeValue.value.toIntOrNull() ?: return@BbTextButton
                            onConfirm(episode)
                        }
                    )
                }
            }
        }
    }
}

/**
 * The whole surface and the trailing chevron both call the same onClick, so either one reopens
 * video selection.
 */
@Composable
private fun VideoSection(
    modifier: Modifier = Modifier,
    avatar: String,
    title: String,
    caption: String,
    onClick: () -> Unit,
) {
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = ShapeDefaults.Small,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline)
    ) {
        Row(
            modifier = Modifier.padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // width(40dp) followed by aspectRatio(1f) makes a 40dp square. The start padding comes
            // after them, so it is taken from inside that square rather than added to it.
            CoverImage(
                modifier = Modifier
                    .width(40.dp)
                    .aspectRatio(1f)
                    .padding(start = 8.dp),
                url = avatar,
                contentDescription = "avatar",
                shape = ShapeDefaults.ExtraSmall
            )
            // weight(1f) gives the text column all the space left over, which pushes the chevron
            // to the end of the row.
            Column(Modifier.weight(1f).padding(start = 8.dp)) {
                Text(
                    title,
                    maxLines = 1,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodySmall
                )
                Text(
                    caption,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            BbIconButton(
                imageVector = BbIcons.chevronRight,
                onClick = onClick,
                color = MaterialTheme.colorScheme.onSurface
            )
        }
    }
}
