/*
 * Renders the editor form for one watching-time entry and turns each user gesture into a callback,
 * holding no form values of its own. Data flows one way: WatchingTimeEditorUiState supplies the
 * field values shown in the scrolling column. WatchingTimeEditorActionState drives the one-shot
 * effects: leaving the screen on success, showing a snackbar, and showing the duration or loading
 * dialog. DurationTagSection and EpisodeTagSection are private helpers that draw chip rows and
 * report the chosen value through the same callbacks the main screen receives. The caller owns all
 * state and must feed changed state back in for any tap to show up.
 */
package com.tornevia.android.bookbox.watchingtimeeditor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.WatchingTimeTimeType
import com.tornevia.android.bookbox.common.ui.BbCenterFilterChip
import com.tornevia.android.bookbox.common.ui.BbClearableOutlineTextField
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.ReadingTimeCompletedSwitchRow
import com.tornevia.android.bookbox.common.ui.ReadingTimeCompletedTextRow
import com.tornevia.android.bookbox.common.ui.ReadingTimeEditorDateSection
import com.tornevia.android.bookbox.common.ui.ReadingTimeEditorDurationHeader
import com.tornevia.android.bookbox.common.ui.ReadingTimeEditorLabel
import com.tornevia.android.bookbox.common.ui.ReadingTimeEditorSyncSwitchRow
import com.tornevia.android.bookbox.common.ui.ReadingTimeEditorTextButton
import com.tornevia.android.bookbox.common.ui.TimeDurationDialog
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

import kotlin.math.abs

/**
 * Apart from scroll positions and the snackbar host, each field reads from uiState and each edit
 * calls the matching lambda, so the caller must update uiState for an edit to appear. The Boolean
 * passed to onClickDate and onClickTime is true for the start section and false for the end
 * section.
 */
@Composable
fun WatchingTimeEditorScreen(
    uiState: WatchingTimeEditorUiState,
    actionState: WatchingTimeEditorActionState,
    onNavigationClick: () -> Unit,
    onSubmit: () -> Unit, // submit form
    // Date/time section
    onClickDate: (Boolean) -> Unit, // click date field
    onClickTime: (Boolean) -> Unit, // click time field
    // Duration section
    onChangeTimeType: (WatchingTimeTimeType) -> Unit, // change time type
    onClickCustomDuration: () -> Unit, // click to choose duration
    onSelectedDuration: (Long) -> Unit, // choose duration from dialog or chip row
    onDeleteDuration: (Long) -> Unit, // delete a custom duration from saved chip
    // WatchingTime section
    onReviewChange: (String) -> Unit,
    onCompletedCheckedChange: (Boolean) -> Unit,
    onSyncChange: (Boolean) -> Unit,
    // progress section
    onProgressEpisodeChange: (String) -> Unit, // change update progress episode
    onClickEpisode: (Int) -> Unit,
    // exit this screen
    onActionSuccess: (Long, Boolean) -> Unit,
    // dialog or snackbar
    onDismissDialog: () -> Unit,
    onDismissSnackbar: () -> Unit
) {
    // Remembered so the same host survives recomposition; it is shared by the SnackbarHost in the
    // scaffold and by the effect further down that shows messages on it.
    val snackbarHostState = remember { SnackbarHostState() }

    // The close icon maps to onNavigationClick and the save action text maps to onSubmit; the
    // scaffold's content padding is applied to the column so the form sits below the top bar.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                navigationIcon = BbIcons.close,
                navigationIconContentDescription = "Close",
                title = stringResource(id = R.string.watching_time),
                actionText = stringResource(id = R.string.save),
                onNavigationClick = onNavigationClick,
                onActionClick = onSubmit
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        content = { padding ->
            Column(
                modifier = Modifier
                    .padding(padding)
                    .verticalScroll(rememberScrollState())
            ) {
                // Literal hint text shown once above the start section.
                Text(
                    modifier = Modifier.padding(start = 16.dp),
                    text ="注意:开始时间大于结束时间会进行跨天处理，生成两条记录",
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
                ReadingTimeEditorLabel(
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp),
                    text = "开始时间"
                )
                // Start-side picker: both taps pass true so the caller knows which pair of fields
                // to open a picker for.
                ReadingTimeEditorDateSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 4.dp),
                    date = uiState.startDate,
                    time = uiState.startTime,
                    onDateTextClick = { onClickDate(true) },
                    onTimeTextClick = { onClickTime(true) }
                )
                Row(
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ReadingTimeEditorLabel(text = "结束时间")
                    // When uiState.isCross is set, a marker in the primary color is appended to
                    // the end label.
                    if (uiState.isCross) {
                        ReadingTimeEditorLabel(
                            text = "(跨天)",
                            color = MaterialTheme.colorScheme.primary
                        )
                    }
                }
                // Same section for the end side; both taps pass false.
                ReadingTimeEditorDateSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 4.dp),
                    date = uiState.endDate,
                    time = uiState.endTime,
                    onDateTextClick = { onClickDate(false) },
                    onTimeTextClick = { onClickTime(false) }
                )
                // Header that shows the current timeType and reports a new one through
                // onChangeTimeType.
                ReadingTimeEditorDurationHeader(
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                    timeType = uiState.timeType,
                    onChangeTimeType = onChangeTimeType
                )
                Row(
                    modifier = Modifier.padding(start = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = BbIcons.timer,
                        contentDescription = "",
                        tint = MaterialTheme.colorScheme.primary
                    )
                    // Shows uiState.durationDesc as tappable text; the duration dialog below opens
                    // only once actionState.dialog becomes DurationDialog.
                    ReadingTimeEditorTextButton(
                        text = uiState.durationDesc,
                        onClick = onClickCustomDuration
                    )
                }
                // Chip rows for preset and saved durations; a chip is selected when its value
                // equals uiState.duration, and taps use the same onSelectedDuration as the dialog.
                DurationTagSection(
                    duration = uiState.duration,
                    official = uiState.officialDurationItems,
                    custom = uiState.customDurationItems,
                    onClickDuration = onSelectedDuration,
                    onDeleteDuration = onDeleteDuration
                )
                // The sync switch reflects uiState.sync, and toggling it reports the new value
                // through onSyncChange.
                ReadingTimeEditorSyncSwitchRow(modifier = Modifier.padding(top = 16.dp),
                    checked = uiState.sync, onCheckedChange = onSyncChange)
                ReadingTimeCompletedSwitchRow(title = "已看完",
                    checked = uiState.isCompleted, onCheckedChange = onCompletedCheckedChange)
                // Read-only row showing progressDesc; it takes no callback.
                ReadingTimeCompletedTextRow(
                    title = "进度(集数)",
                    desc = uiState.progressDesc
                )
                // showEpisodeTag chooses between a grid of numbered chips and a free numeric text
                // field for the episode; only one of the two is shown.
                if (uiState.showEpisodeTag) {
                    EpisodeTagSection(
                        episode = uiState.episodeInt,
                        totalEpisode = uiState.totalEpisodes,
                        onClickEpisode = onClickEpisode
                    )
                } else {
                    // KeyboardType.Number only picks the soft keyboard; whatever string is typed
                    // is forwarded as-is to onProgressEpisodeChange.
                    BbClearableOutlineTextField(
                        label = stringResource(id = R.string.current_episode),
                        text = uiState.episode,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        supportingText = { episodeTrailingContent(uiState) },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number
                        ),
                        onTextChange = onProgressEpisodeChange
                    )
                }
                // ImeAction.Next only sets the keyboard's action button; edits go to
                // onReviewChange unchanged.
                BbClearableOutlineTextField(
                    label = stringResource(id = R.string.idea),
                    text = uiState.review,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 8.dp),
                    supportingText = { reviewTrailingContent(uiState) },
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Next
                    ),
                    onTextChange = onReviewChange
                )
                // Bottom spacer so the last field can be scrolled clear of the screen edge.
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp))
            }
        }
    )
    // The callback runs once each time success becomes true, not on every recomposition.
    LaunchedEffect(actionState.success) {
        if (actionState.success) {
            // videoId and needRefresh are handed to the caller along with the exit.
            onActionSuccess(actionState.videoId, actionState.needRefresh)
        }
    }
    // The effect sits inside this check. When snackbar turns null, the effect leaves composition
    // and any snackbar still waiting in showSnackbar is cancelled; a new snackbar value restarts
    // the effect.
    if (actionState.snackbar != null) {
        LaunchedEffect(actionState.snackbar) {
            // Suspends until the snackbar is dismissed or its action is pressed.
            val result = snackbarHostState.showSnackbar(
                message = actionState.snackbar.message,
                actionLabel = actionState.snackbar.actionLabel
            )
            // State is cleared on every outcome. The action then runs in the same coroutine step
            // with no further suspension, so the recomposition caused by clearing does not cancel
            // it first.
            onDismissSnackbar()
            if (result == SnackbarResult.ActionPerformed) {
                // The action is optional; with a null action, pressing the label only dismisses.
                actionState.snackbar.action?.invoke()
            }
        }
    }
    // At most one dialog shows at a time; any other value draws nothing.
    when(actionState.dialog) {
        WatchingTimeEditorDialog.DurationDialog -> {
            // Choosing a value here calls the same onSelectedDuration as the chips; maxDuration is
            // passed through from actionState.
            TimeDurationDialog(
                maxDuration = actionState.maxDuration,
                onDismiss = onDismissDialog,
                onSelectedDuration = onSelectedDuration
            )
        }
        WatchingTimeEditorDialog.ActionLoading -> {
            DialogBoxLoading()
        }
        else -> {}
    }
}

/**
 * Draws preset chips then saved chips in one horizontally scrolling row, followed by a legend line
 * for the preset icon. For example, with official [45], custom [20, 30] and duration 30, three
 * chips appear: the 30 chip is selected and has no delete icon, while the 20 chip has one. Only
 * the outer chips get a 16dp inset, so the row lines up with the rest of the form.
 */
@Composable
private fun DurationTagSection(
    duration: Long,
    official: List<Long>,
    custom: List<Long>,
    onClickDuration: (Long) -> Unit,
    onDeleteDuration: (Long) -> Unit
) {
    Column {
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            verticalAlignment = Alignment.Top
        ) {
            // Preset chips carry the recommend icon and never a delete icon; the first one gets a
            // 16dp start inset.
            official.forEachIndexed { index, i ->
                FilterChip(selected = i == duration,
                    onClick = { onClickDuration(i) },
                    label = { Text(text = "${i}分钟") },
                    modifier = Modifier.padding(start = if (index == 0) 16.dp else 4.dp),
                    leadingIcon = {
                        Icon(
                            imageVector = BbIcons.recommend,
                            contentDescription = ""
                        )
                    }
                )
            }
            // The first saved chip gets the 16dp lead only when there are no preset chips; the
            // last saved chip gets a 16dp trailing gap.
            custom.forEachIndexed { index, i ->
                FilterChip(selected = i == duration,
                    onClick = { onClickDuration(i) },
                    label = { Text(text = "${i}分钟") },
                    modifier = Modifier
                        .padding(
                            start = if (index == 0 && official.isEmpty()) 16.dp else 4.dp,
                            end = if (index == custom.size - 1) 16.dp else 0.dp
                        ),
                    trailingIcon = if (duration == i) null else {
                        {
                            // The delete icon is left off the selected chip, so the duration in
                            // use cannot be removed from here; tapping the icon on any other chip
                            // calls onDeleteDuration with that chip's value.
                            Icon(
                                imageVector = BbIcons.close,
                                contentDescription = "delete duration",
                                modifier = Modifier
                                    .size(18.dp)
                                    .clickable {
                                        onDeleteDuration(i)
                                    },
                                tint = MaterialTheme.colorScheme.onSurfaceVariant
                            )
                        }
                    }
                )
            }
        }
        // Legend row pairing the same recommend icon used on the preset chips with its label.
        Row(
            modifier = Modifier.padding(start = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = BbIcons.recommend,
                contentDescription = "",
                modifier = Modifier.size(16.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
            Text(
                text = "表示影片自身时长",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}

/**
 * Lays out chips numbered 1 to totalEpisode, four per row, and reports the tapped number; the chip
 * equal to episode is selected. A totalEpisode of zero or less draws no chips and no fillers.
 */
@Composable
private fun EpisodeTagSection(
    episode: Int,
    totalEpisode: Int,
    onClickEpisode: (Int) -> Unit
) {
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = 4
    ) {
        val size = totalEpisode
        repeat(size) {
            // repeat counts from 0, so 1 is added to give 1-based episode numbers.
            val currentEpisode = it + 1
            // weight(1f) shares each row's width among its items, which is why a short last row
            // needs fillers.
            BbCenterFilterChip(
                selected = currentEpisode == episode,
                label = currentEpisode.toString(),
                onClick = { onClickEpisode(currentEpisode) },
                modifier = Modifier
                    .weight(1f)
                    .padding(bottom = 8.dp)
            )
        }
        // fill the last row so the chips keep an even width
        if (size % 4 > 0) {
            // For example, 10 episodes give 10 % 4 = 2, so two 32dp weighted spacers pad the third
            // row to four items, and its two chips match the width of the chips above.
            repeat(abs(4 - (size % 4))) {
                Spacer(modifier = Modifier
                    .height(32.dp)
                    .weight(1f))
            }
        }
    }
}

/** The episode field's helper line: the number of episodes the video has. */
@Composable
private fun episodeTrailingContent(uiState: WatchingTimeEditorUiState) {
    Text(text = uiState.episodeHelper)
}

/** The review field's helper line: its length against the 300 allowed. */
@Composable
private fun reviewTrailingContent(uiState: WatchingTimeEditorUiState) {
    Text(text = uiState.reviewCount)
}
