/*
 * Shows a form for choosing a video, searching its episodes by TV ID and season, and then editing
 * and submitting a first-to-last episode range. Data flows one way: uiState supplies the selected
 * video's details, the default episode numbers, the loading flag and the snackbar state, and the
 * typed values go back out only through the callbacks. The TV ID and season text live in saveable
 * local state. The two episode fields are local copies that are replaced whenever uiState brings
 * new values. VideoSection draws the selected video as a clickable outlined card.
 */
package com.tornevia.android.bookbox.airdateEditor

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbIconButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.CoverImage
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * Holds no logic beyond text parsing: search passes the raw field text on unchanged, and only
 * submit turns the episode fields into numbers.
 */
@Composable
fun AirDateEditorScreen(
    uiState: AirDateEditorUiState,
    onSubmit: (Int, Int, Boolean) -> Unit,
    onDismiss: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onClickSelectVideo: () -> Unit,
    onSearchEp: (String, String) -> Unit
) {
    // The host is remembered so recompositions reuse one instance, and both SnackbarEffect and
    // SnackbarHost below must get this same object.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        state = uiState.snackbarState,
        onDismiss = { onDismissSnackbar() }
    )
    // rememberSaveable keeps the typed text across configuration changes and starts as an empty
    // string.
    var tvId by rememberSaveable { mutableStateOf("") }
    var seasonNumber by rememberSaveable { mutableStateOf("") }
    // Episode range is reset whenever the state provides new values
    var firstEp by remember(uiState.firstEp) { mutableStateOf(uiState.firstEp) }
    // Because the key is the value itself, an update that carries an equal value keeps the user's
    // edit. For example, if uiState.lastEp is "12" and the user types "10", the field keeps "10"
    // while the state stays "12", but switches to "24" once the state changes to "24".
    var lastEp by remember(uiState.lastEp) { mutableStateOf(uiState.lastEp) }
    // The loading dialog is composed only while actionLoading is true, on top of the scaffold.
    if (uiState.actionLoading) DialogBoxLoading()
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "添加影片集数",
                navigationIcon = BbIcons.close,
                onNavigationClick = onDismiss
            )
        },
        bottomBar = {
            BottomAppBar {
                // The weighted spacer takes all free width, so the submit button sits at the end
                // of the bar.
                Spacer(modifier = Modifier.weight(1f))
                // Each episode field goes through toIntOrNull, and empty or non-numeric text falls
                // back to 0. For example, "3" and "abc" become onSubmit(3, 0, true). The third
                // argument is always true from this screen, and the button is disabled while
                // actionLoading is true.
                Button(
                    onClick = {
                        onSubmit(firstEp.toIntOrNull() ?: 0, lastEp.toIntOrNull() ?: 0, true)
                    },
                    enabled = !uiState.actionLoading
                ) {
                    Text(text = "提交")
                }
            }
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        }
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding).fillMaxSize()) {
            // Each item holds one control, so the form scrolls as a single list with the video
            // card first.
            item {
                VideoSection(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    avatar = uiState.videoAvatar,
                    title = uiState.videoTitle,
                    caption = uiState.videoCaption,
                    onClick = onClickSelectVideo
                )
            }
            item {
                // Edits here change only the local text, and nothing is validated before it goes
                // to onSearchEp.
                OutlinedTextField(
                    value = tvId,
                    onValueChange = { text -> tvId = text },
                    label = { Text(text = "TV ID") },
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                )
            }
            item {
                OutlinedTextField(
                    value = seasonNumber,
                    onValueChange = { text -> seasonNumber = text },
                    label = { Text(text = "季") },
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                )
            }
            item {
                // Sends the TV ID and season text exactly as typed, including empty strings.
                Button(
                    onClick = { onSearchEp(tvId, seasonNumber) },
                    modifier = Modifier.padding(16.dp)
                ) {
                    Text(text = "搜索")
                }
            }
            item {
                // Typed values stay local until submit. A new uiState.firstEp replaces them
                // through the keyed remember above.
                OutlinedTextField(
                    value = firstEp,
                    onValueChange = { text -> firstEp = text },
                    label = { Text(text = "第一集") },
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                )
            }
            item {
                OutlinedTextField(
                    value = lastEp,
                    onValueChange = { text -> lastEp = text },
                    label = { Text(text = "最后一集") },
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                )
            }
        }
    }
}

/**
 * Renders a cover, a title with a caption, and a chevron. Clicks on the surface and on the chevron
 * both call the same onClick.
 */
@Composable
internal fun VideoSection(
    modifier: Modifier = Modifier,
    avatar: String,
    title: String,
    caption: String,
    onClick: () -> Unit
) {
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = ShapeDefaults.Small,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline)
    ) {
        // Laid out as a fixed 40 dp square cover, then a text column that takes the rest of the
        // width through weight, then the trailing icon.
        Row(
            modifier = Modifier.padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Avatar
            CoverImage(
                url = avatar,
                contentDescription = "avatar",
                shape = ShapeDefaults.ExtraSmall,
                modifier = Modifier
                    .width(40.dp)
                    .aspectRatio(1f)
                    .padding(start = 8.dp)
            )

            // Text of selected video
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is limited to one line with Text's default clip overflow, so long
                // titles are cut off, not ellipsized.
                Text(
                    text = title,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurface,
                    maxLines = 1
                )
                // The caption is also one line, but overflow ends in an ellipsis.
                Text(
                    text = caption,
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
            // action icon
            BbIconButton(
                imageVector = BbIcons.chevronRight,
                onClick = onClick,
                color = MaterialTheme.colorScheme.onSurface,
            )
        }
    }
}
