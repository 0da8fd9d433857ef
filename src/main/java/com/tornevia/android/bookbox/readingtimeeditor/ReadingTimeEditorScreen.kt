/*
 * Renders the reading-time editor as a stateless Compose form. Every value comes from uiState and
 * actionState, and every user edit leaves through a callback, so a field only changes once the
 * caller feeds back an updated state. actionState drives the surrounding flow: success triggers
 * onActionSuccess, snackbar feeds SnackbarEffect, dialog picks the duration dialog or a loading
 * box, and loadingState decides between a LoadingCard and the form. The screen keeps only two
 * pieces of state of its own: the scroll position and whether the custom progress dialog is open.
 * ReadingTimeCustomRow and DurationTagSection are private rows of the form that forward their
 * events through the same callbacks.
 */
package com.tornevia.android.bookbox.readingtimeeditor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.ReadingTimeProgressType
import com.tornevia.android.bookbox.common.domain.model.WatchingTimeTimeType
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.ui.BbClearableOutlineTextField
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.ProgressDialog
import com.tornevia.android.bookbox.common.ui.ReadingTimeCompletedSwitchRow
import com.tornevia.android.bookbox.common.ui.ReadingTimeEditorDateSection
import com.tornevia.android.bookbox.common.ui.ReadingTimeEditorDurationHeader
import com.tornevia.android.bookbox.common.ui.ReadingTimeEditorLabel
import com.tornevia.android.bookbox.common.ui.ReadingTimeEditorSyncSwitchRow
import com.tornevia.android.bookbox.common.ui.ReadingTimeEditorTextButton
import com.tornevia.android.bookbox.common.ui.ReadingTimeProgressTypeCard
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.TimeDurationDialog
import com.tornevia.android.bookbox.common.ui.components.BbButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * Top-level editor screen that hoists all its state. Callbacks that take isStart receive true from
 * the start-time section and false from the end-time section, so one handler can serve both ends.
 */
@Composable
internal fun ReadingTimeEditorScreen(
    uiState: ReadingTimeEditorUiState,
    actionState: ReadingTimeEditorActionState,
    onNavigationClick: () -> Unit,
    onSubmit: () -> Unit,
    onRetry: () -> Unit,
    onClickDate: (isStart: Boolean) -> Unit,
    onClickTime: (isStart: Boolean) -> Unit,
    onChangeTimeType: (WatchingTimeTimeType) -> Unit,
    onClickCustomDuration: () -> Unit,
    onSelectedDuration: (duration: Long) -> Unit,
    onDeleteDuration: (duration: Long) -> Unit,
    onReviewChange: (String) -> Unit,
    onCompletedCheckedChange: (Boolean) -> Unit,
    onSyncChange: (Boolean) -> Unit,
    onProgressCustomTextChange: (String) -> Unit,
    onClickChapterButton: () -> Unit,
    onProgressPageChange: (Int) -> Unit,
    onProgressTotalPagesChange: (Int) -> Unit,
    onActionSuccess: (Long, Boolean) -> Unit,
    onDismissDialog: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onProgressTypeChange: (ReadingTimeProgressType) -> Unit,
    onCustomProgressValueChange: (Int) -> Unit,
) {
    // Remembered so the same host instance survives recomposition. SnackbarEffect and the
    // scaffold's SnackbarHost must share this instance for messages to appear.
    val snackHostState = remember { SnackbarHostState() }

    // Held at screen level rather than inside the Column, so the remembered position is not tied
    // to the form's own composition.
    val scrollState = rememberScrollState()

    // This flag lives here and not in uiState. Only the custom progress card sets it to true, and
    // only the dialog's dismiss and submit set it back to false.
    val showProgressDialog = remember {
        mutableStateOf(false)
    }

    // The callback runs once each time success becomes true, not on every recomposition.
    LaunchedEffect(actionState.success) {
        // The effect also restarts when success turns back to false. This guard keeps that
        // transition from reporting a second success. bookId and needRefresh are read at the
        // moment the effect runs.
        if (actionState.success) {
            onActionSuccess(actionState.bookId, actionState.needRefresh)
        }
    }
    // The snackbar value comes from actionState, and onDismissSnackbar is passed along so the
    // caller can clear it there.
    SnackbarEffect(snackHostState, actionState.snackbar) { onDismissSnackbar() }
    // The dialog is seeded with uiState.customProgress. On submit it closes itself before
    // forwarding the chosen value, so it does not stay open while the caller updates state.
    if (showProgressDialog.value) {
        ProgressDialog(
            progress = uiState.customProgress,
            onDismiss = { showProgressDialog.value = false },
            onSubmit = {
                showProgressDialog.value = false
                onCustomProgressValueChange(it)
            }
        )
    }
    // dialog holds a single value, so at most one of these dialogs is composed at a time. Any
    // other value draws nothing here.
    when (actionState.dialog) {
        // Picking a duration here goes to the same onSelectedDuration as the chips. This dialog
        // stays open until the caller changes actionState.dialog, for example via onDismissDialog.
        ReadingTimeEditorDialog.DurationDialog -> TimeDurationDialog(
            maxDuration = actionState.maxDuration,
            onDismiss = onDismissDialog,
            onSelectedDuration = onSelectedDuration
        )
        // Shown while actionState.dialog is ActionLoading, drawn over the form rather than in
        // place of it.
        ReadingTimeEditorDialog.ActionLoading -> DialogBoxLoading()
        else -> {}
    }
    // The top bar's action text triggers onSubmit, and the close icon triggers onNavigationClick.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                navigationIcon = BbIcons.close,
                title = stringResource(id = R.string.reading_time),
                actionText = stringResource(id = R.string.save),
                onNavigationClick = onNavigationClick,
                onActionClick = onSubmit
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackHostState)
        },
    ) { paddingValues ->
        if (actionState.loadingState !is LoadingState.Success) {
            // Every loadingState other than Success lands here, with onRetry wired to the card. In
            // that case none of the form fields are composed at all.
            LoadingCard(
                modifier = Modifier.padding(paddingValues),
                loadingState = actionState.loadingState,
                onRetry = onRetry
            )
        } else {
            // The whole form scrolls vertically as one column inside the scaffold padding.
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This fixed note is hard-coded in the composable instead of being loaded through
                // stringResource like the title.
                Text(
                    text = "注意:开始时间大于结束时间会进行跨天处理，生成两条记录",
                    modifier = Modifier.padding(start = 16.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
                ReadingTimeEditorLabel(
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp),
                    text = "开始时间"
                )
                // Start date and start time are shown from uiState. Both click handlers pass true,
                // which marks the start end to the caller.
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
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ReadingTimeEditorLabel(
                        text = "结束时间"
                    )
                    // The highlighted extra label appears only while uiState.isCross is true. This
                    // screen does not compute that flag; it comes from the state.
                    if (uiState.isCross) ReadingTimeEditorLabel(
                        text = "(跨天)",
                        color = MaterialTheme.colorScheme.primary
                    )
                }
                // Mirrors the start section but passes false, so the caller edits the end date and
                // end time.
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
                // The header shows uiState.timeType and reports a change through onChangeTimeType.
                // The screen itself does not switch anything locally.
                ReadingTimeEditorDurationHeader(
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                    timeType = uiState.timeType,
                    onChangeTimeType = onChangeTimeType
                )
                Row(
                    modifier = Modifier.padding(start = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = BbIcons.timer,
                        contentDescription = "",
                        tint = MaterialTheme.colorScheme.primary
                    )
                    // The current duration text doubles as a button. Tapping it calls
                    // onClickCustomDuration rather than opening a dialog directly; the dialog
                    // appears only if the caller sets actionState.dialog.
                    ReadingTimeEditorTextButton(
                        text = uiState.durationDesc,
                        onClick = onClickCustomDuration
                    )
                }
                // The preset chips select through the same callback as the duration dialog. They
                // compare against uiState.duration to mark the active chip.
                DurationTagSection(
                    duration = uiState.duration,
                    custom = uiState.customDurationItems,
                    onClickDuration = onSelectedDuration,
                    onDeleteDuration = onDeleteDuration
                )
                // The switch state lives in uiState.sync, so toggling has no visible effect until
                // the caller updates it.
                ReadingTimeEditorSyncSwitchRow(
                    modifier = Modifier.padding(top = 16.dp),
                    checked = uiState.sync,
                    onCheckedChange = onSyncChange
                )
                // The completed switch is passed its label text positionally, with its checked
                // state taken from uiState.isCompleted.
                ReadingTimeCompletedSwitchRow(
                    "已读完",
                    checked = uiState.isCompleted,
                    onCheckedChange = onCompletedCheckedChange
                )
                Text(
                    text = "进度类型",
                    modifier = Modifier.padding(start = 16.dp, bottom = 8.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.labelLarge,
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Each of the three cards takes weight 1f, so they split the width left after
                    // the two 16dp gaps into equal thirds. Each card's selected flag comes from
                    // comparing uiState.currentProgressType against that card's own type.
                    ReadingTimeProgressTypeCard(
                        modifier = Modifier.weight(1f),
                        text = "章节",
                        description = uiState.chapterProgressDesc,
                        selected = uiState.currentProgressType == ReadingTimeProgressType.CHAPTER,
                        onClick = { onProgressTypeChange(ReadingTimeProgressType.CHAPTER) }
                    )
                    ReadingTimeProgressTypeCard(
                        modifier = Modifier.weight(1f),
                        text = "页数",
                        description = uiState.pageProgressDesc,
                        selected = uiState.currentProgressType == ReadingTimeProgressType.PAGE,
                        onClick = { onProgressTypeChange(ReadingTimeProgressType.PAGE) }
                    )
                    // Both a tap and a long press select CUSTOM and open the dialog. As a result,
                    // tapping the card when it is already selected still reopens the dialog.
                    ReadingTimeProgressTypeCard(
                        modifier = Modifier.weight(1f),
                        text = "自定义",
                        description = uiState.customProgressDesc,
                        selected = uiState.currentProgressType == ReadingTimeProgressType.CUSTOM,
                        onClick = {
                            onProgressTypeChange(ReadingTimeProgressType.CUSTOM)
                            showProgressDialog.value = true
                        },
                        onLongClick = {
                            onProgressTypeChange(ReadingTimeProgressType.CUSTOM)
                            showProgressDialog.value = true
                        }
                    )
                }
                // The chapter row shows uiState.chapter.
                ReadingTimeCustomRow(
                    value = uiState.chapter,
                    onChapterChange = onProgressCustomTextChange,
                    onClickChapterButton = onClickChapterButton
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Parsing happens before the callback. For example, "12" becomes 12, while
                    // "12a" or an emptied field becomes 0, so the caller never receives null.
                    BbClearableOutlineTextField(
                        text = uiState.page,
                        modifier = Modifier.weight(1f),
                        label = "页数",
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        // Non-numeric input is passed on as 0
                        onTextChange = { onProgressPageChange(it.toIntOrNull() ?: 0) }
                    )
                    // The Row's spacedBy(8.dp) also adds 8dp on each side of this spacer. The two
                    // fields therefore end up 8 + 8 + 8 = 24dp apart.
                    Spacer(modifier = Modifier.width(8.dp))
                    // Uses the same toIntOrNull fallback as the page field, so clearing it sends 0
                    // to onProgressTotalPagesChange.
                    BbClearableOutlineTextField(
                        text = uiState.totalPages,
                        modifier = Modifier.weight(1f),
                        label = "总页数",
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        onTextChange = { onProgressTotalPagesChange(it.toIntOrNull() ?: 0) }
                    )
                }
                // The suffix counts review.length, which is the number of UTF-16 chars, so a
                // character outside the BMP counts as 2.
                BbClearableOutlineTextField(
                    text = uiState.review,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                    label = stringResource(id = R.string.idea),
                    suffix = {
                        Text(text = uiState.review.length.toString())
                    },
                    onTextChange = onReviewChange
                )
                // Trailing 40dp of empty space so the review field can scroll clear of the bottom
                // edge.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                )
            }
        }
    }
}

/**
 * Chapter row. The field is readOnly, so keyboard typing cannot change it, and the value is meant
 * to come from the caller after the button calls onClickChapterButton. onChapterChange is still
 * wired to the field's onTextChange and forwards whatever text the field reports.
 */
@Composable
private fun ReadingTimeCustomRow(
    value: String,
    onChapterChange: (String) -> Unit,
    onClickChapterButton: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        BbClearableOutlineTextField(
            text = value,
            modifier = Modifier
                .weight(1f),
            label = stringResource(R.string.chapter),
            readOnly = true,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            onTextChange = { onChapterChange(it) },
        )
        // The row aligns its children to the top, so the 12dp top padding shifts the button down
        // within the row.
        BbButton(
            onClick = { onClickChapterButton() },
            modifier = Modifier
                .padding(start = 8.dp, top = 12.dp)
                .wrapContentSize()
        ) {
            Text(text = stringResource(R.string.chapter))
        }
    }
}

/**
 * Builds a horizontally scrolling row with one FilterChip per entry in custom, in list order. A
 * chip counts as selected when its value equals duration. If the list holds duplicate values,
 * every copy of the selected value shows as selected, and each chip reports its own value to the
 * click or delete callback.
 */
@Composable
private fun DurationTagSection(
    duration: Long,
    custom: List<Long>,
    onClickDuration: (Long) -> Unit,
    onDeleteDuration: (Long) -> Unit
) {
    Row(
        modifier = Modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Edge insets are applied to the chips instead of the row, so the content scrolls fully to
        // the screen edges. For a three-item list, index 0 gets 16dp at the start and index 2 gets
        // 16dp at the end. A single-item list gets both insets on its one chip.
        custom.forEachIndexed { index, it ->
            val selected = it == duration
            FilterChip(
                selected = selected,
                onClick = { onClickDuration(it) },
                label = {
                    Text(text = "${it}分钟")
                },
                modifier = Modifier.padding(
                    start = if (index == 0) 16.dp else 0.dp,
                    end = if (index == custom.size - 1) 16.dp else 0.dp
                ),
                trailingIcon = if (duration == it) null else {
                    {
                        // The delete icon is set only on chips whose value differs from duration,
                        // so the selected value cannot be deleted from here. The icon's own
                        // clickable sends that chip's value to onDeleteDuration.
                        Icon(
                            imageVector = BbIcons.close,
                            contentDescription = "delete duration",
                            modifier = Modifier
                                .size(18.dp)
                                .clickable(onClick = { onDeleteDuration(it) }),
                            tint = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                }
            )
        }
    }
}
