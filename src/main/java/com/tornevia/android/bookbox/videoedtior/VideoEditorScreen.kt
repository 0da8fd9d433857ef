/*
 * Renders the video editor as a scaffold: a tab column and a vertical pager once the detail load
 * has succeeded, and a loading card with retry otherwise. Every field value is read from
 * VideoEditorUiState, and every edit goes upward through a callback, so the screen keeps no form
 * data of its own. It only keeps remembered flags for which dialog is open. Those flags are handed
 * to the page content, which sets them; the dialogs then report their results through the
 * callbacks. BaseSection lays out the cover, date, text and number fields plus a source chip,
 * turning numeric text into Int before forwarding it.
 */
package com.tornevia.android.bookbox.videoedtior

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.ui.BbClearableOutlineTextField
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.FormLabel
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.ResourceEditorAvatarSection
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.SourceDialog
import com.tornevia.android.bookbox.common.ui.VideoCrewRoleEditor
import com.tornevia.android.bookbox.common.ui.components.BbDatePickerDialog
import com.tornevia.android.bookbox.common.ui.components.BbIconButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.BbVerticalTabRow
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.components.ExitDialog
import com.tornevia.android.bookbox.common.ui.components.ImageEntryDialog
import com.tornevia.android.bookbox.common.ui.components.LinkDialog
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import java.time.LocalDate
import kotlinx.coroutines.launch

/**
 * Stateless with respect to the video data. Holding on to uiState between recompositions is left
 * to the caller, and each parameter is the only path by which a user change leaves this screen.
 */
@Composable
fun VideoEditorScreen(
    uiState: VideoEditorUiState,
    onDismiss: () -> Unit,
    onSubmit: () -> Unit,
    onRetry: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onChangeCover: (String) -> Unit,
    onChooseImageByCamera: () -> Unit,
    onChooseImageByGallery: () -> Unit,
    onReleaseDateChange: (LocalDate) -> Unit,
    onTitleChange: (String) -> Unit,
    onDescChange: (String) -> Unit,
    onEpisodeChange: (Int) -> Unit,
    onDurationChange: (Int) -> Unit,
    onCountryChange: (String) -> Unit,
    onTypeChange: (VideoType) -> Unit,
    onGenreChange: (Genre) -> Unit,
    onNewSource: (String, String) -> Unit,
    onClickInsertCrew: () -> Unit,
    onRemoveCrew: (VideoCrew) -> Unit,
    onUpdateCrew: (Long, String, String) -> Unit,
    onReorderCrew: (Long, Long) -> Unit,
) {
    // Needed because animateScrollToPage is a suspend function and must be launched from the tab
    // click handler, not called directly.
    val coroutineScope = rememberCoroutineScope()
    // True while the release date picker is open. The page content sets it through the flag passed
    // to ResourceEditorPage.
    val showCalendarDialog = remember {
        mutableStateOf(false)
    }
    // The labels also act as keys. onTabSelected maps a label back to its page with indexOf, so
    // the labels must stay distinct: a duplicate label would always resolve to its first index.
    val tabs = remember {
        listOf("基本信息", "演职员", "形式分类")
    }
    // The page count follows the tab list, so adding a label also adds a pager page for
    // ResourceEditorPage to render.
    val pagerState = rememberPagerState { tabs.size }
    val snackbarHostState = remember { SnackbarHostState() }
    // SnackbarEffect shows whatever snackbarState holds in the host below. onDismissSnackbar lets
    // the state holder clear it, so the same message is not shown again.
    val snackbarState = uiState.snackbarState
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        state = snackbarState,
        onDismiss = onDismissSnackbar,
    )
    // Both the system back press and the close icon only raise this flag. onDismiss is reached
    // solely from the dialog's confirm action, so leaving the screen always needs a second tap.
    val showExitPrompt = remember {
        mutableStateOf(false)
    }
    if(showExitPrompt.value) {
        ExitDialog(onDismiss = {
            showExitPrompt.value = false
        }) {
            onDismiss()
        }
    }
    // Active for as long as this screen is composed, so system back never pops the screen
    // directly.
    BackHandler {
        showExitPrompt.value = true
    }
    // The picker opens on the current release date. Confirm closes it first and then forwards the
    // chosen LocalDate; dismiss changes nothing.
    if (showCalendarDialog.value) {
        BbDatePickerDialog(
            selectedDate = uiState.releaseDate,
            onDismiss = {
                showCalendarDialog.value = false
            },
            onConfirm = {
                showCalendarDialog.value = false
                onReleaseDateChange(it)
            },
        )
    }
    // Reached only from the link option of the image entry dialog. The confirmed text is passed
    // straight to onChangeCover as the new cover value.
    val showLinkDialog = remember { mutableStateOf(false) }
    if (showLinkDialog.value) {
        LinkDialog(onDismiss = {
            showLinkDialog.value = false
        }, onConfirm = {
            showLinkDialog.value = false
            onChangeCover(it)
        })
    }
    val showImageEntry = remember {
        mutableStateOf(false)
    }
    // Each option closes the entry dialog before acting. The link option does not call upward
    // itself; it swaps this dialog for the link dialog.
    if (showImageEntry.value) {
        ImageEntryDialog(
            onDismiss = {
                showImageEntry.value = false
            },
            onClickGallery = {
                showImageEntry.value = false
                onChooseImageByGallery()
            },
            onClickCamera = {
                showImageEntry.value = false
                onChooseImageByCamera()
            },
            onClickLink = {
                showImageEntry.value = false
                showLinkDialog.value = true
            }
        )
    }
    // Holds the crew member being edited; null means the editor is closed. Opening it therefore
    // just means storing a VideoCrew here.
    val showCrewEditor = remember {
        mutableStateOf<VideoCrew?>(null)
    }
    showCrewEditor.value?.let {
        // On submit, onUpdateCrew reads the id from this state before the state is cleared.
        // Swapping those two steps would make the non-null assertion throw. typeDesc and role come
        // from the editor and are forwarded with the id.
        VideoCrewRoleEditor(
            cover = it.avatar,
            name = it.name,
            typeDesc = it.typeDesc,
            role = it.role,
            onSubmit = { typeDesc, role ->
                onUpdateCrew(showCrewEditor.value!!.id, typeDesc, role)
                showCrewEditor.value = null
            },
            onDismiss = {
                showCrewEditor.value = null
            }
        )
    }
    // The dialog is prefilled with the current source name and URL. A confirmed pair closes it and
    // is forwarded as name and url.
    val showSourceDialog = remember {
        mutableStateOf(false)
    }
    if (showSourceDialog.value) {
        SourceDialog(
            onDismiss = {
                showSourceDialog.value = false
            },
            sourceName = uiState.sourceName,
            sourceUrl = uiState.sourceUrl,
            onNewSource = { name, url ->
                showSourceDialog.value = false
                onNewSource(name, url)
            }
        )
    }
    // Drawn whenever an action is running, regardless of the detail load state, so it overlays the
    // whole screen including the form.
    if(uiState.actionLoading) {
        DialogBoxLoading()
    }
    // The submit action is enabled only when the detail load is a Success, so it cannot fire while
    // the form is not yet shown or has failed.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = uiState.barTitle,
                navigationIcon = BbIcons.close,
                onNavigationClick = {
                    showExitPrompt.value = true
                },
                actions = {
                    TextButton(
                        onClick = onSubmit,
                        enabled = uiState.detailLoadingState is LoadingState.Success
                    ) {
                        Text(text = "保存")
                    }
                }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        if (uiState.detailLoadingState is LoadingState.Success) {
            // Fixed 80dp tab column, a 1dp divider, then the pager taking all remaining width
            // through weight.
            Row(modifier = Modifier.padding(padding)) {
                // The selected tab is derived from the pager's current page, so the highlight
                // follows the pager and not the click. It updates as the animation settles.
                BbVerticalTabRow(
                    modifier = Modifier
                        .width(80.dp)
                        .fillMaxHeight(),
                    tabs = tabs,
                    selectedTab = tabs[pagerState.currentPage],
                    onTabSelected = { tab ->
                        coroutineScope.launch {
                            // Turns the clicked label back into a page index; see the note on tabs
                            // about duplicate labels.
                            pagerState.animateScrollToPage(tabs.indexOf(tab))
                        }
                    }
                )
                VerticalDivider(modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight())
                // Pages are switched only through the tab row
                VerticalPager(
                    pagerState,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    userScrollEnabled = false,
                ) { page ->
                    ResourceEditorPage(
                        page = page,
                        uiState = uiState,
                        onDescChange = onDescChange,
                        onTitleChange = onTitleChange,
                        onEpisodeChange = onEpisodeChange,
                        onDurationChange = onDurationChange,
                        onClickInsertCrew = onClickInsertCrew,
                        onRemoveCrew = onRemoveCrew,
                        onReorderCrew = onReorderCrew,
                        onTypeChange = onTypeChange,
                        onGenreChange = onGenreChange,
                        onCountryChange = onCountryChange,
                        showImageEntry = showImageEntry,
                        showCalendarDialog = showCalendarDialog,
                        showSourceDialog = showSourceDialog,
                        showCrewEditor = showCrewEditor,
                    )
                }
            }
        } else {
            // Shown for every state other than Success. Retry is delegated to onRetry, and the
            // card is given the state so it can render loading or failure.
            LoadingCard(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                loadingState = uiState.detailLoadingState,
                onRetry = onRetry
            )
        }
    }
}

/**
 * Takes every value as a preformatted String, so date and number formatting is the caller's job.
 * Only episode and duration are converted back to numbers on edit.
 */
@Composable
internal fun BaseSection(
    modifier: Modifier = Modifier,
    avatarUrl: String,
    title: String,
    releaseDate: String,
    episode: String,
    duration: String,
    desc: String,
    sourceName: String,
    onDescChange: (String) -> Unit,
    onSelectAvatar: () -> Unit,
    onTitleChange: (String) -> Unit,
    onEpisodeChange: (Int) -> Unit,
    onDurationChange: (Int) -> Unit,
    onClickCalendar: () -> Unit,
    onClickSource: () -> Unit,
) {
    // Scrolls because the fixed-height description field plus the other fields can exceed the page
    // height.
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        ResourceEditorAvatarSection(
            modifier = Modifier.padding(top = 16.dp),
            url = avatarUrl,
            onSelectAvatar = onSelectAvatar
        )
        FormLabel(
            modifier = Modifier.padding(top = 16.dp),
            text = "上映日期"
        )
        // The release date is read-only text here. It changes only through the calendar button,
        // which opens the picker dialog via onClickCalendar.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = releaseDate,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium
            )
            BbIconButton(
                onClick = onClickCalendar,
                imageVector = BbIcons.calendarMonth
            )
        }
        // Single-line title. The Next IME action moves focus on to the episode field.
        BbClearableOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            label = "标题",
            singleLine = true,
            text = title,
            keyboardOptions = KeyboardOptions.Default
                .copy(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
            onTextChange = onTitleChange,
        )
        // Non-numeric, empty or out-of-range text is sent as 0. For example, "12" gives 12, ""
        // gives 0, and "99999999999" overflows Int and also gives 0. The shown text comes back
        // from episode, so what stays visible is up to the caller.
        BbClearableOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            label = stringResource(R.string.video_episodes),
            text = episode,
            singleLine = true,
            suffix = { Text("集") },
            keyboardOptions = KeyboardOptions.Default
                .copy(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),
            onTextChange = { onEpisodeChange(it.toIntOrNull() ?: 0)},
        )
        // Same conversion as the episode field, with minutes as the suffix: "90" gives 90, and
        // clearing the field gives 0.
        BbClearableOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            label = "时长",
            text = duration,
            singleLine = true,
            suffix = { Text("分钟") },
            keyboardOptions = KeyboardOptions.Default
                .copy(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),
            onTextChange = { onDurationChange(it.toIntOrNull() ?: 0) },
        )
        // Multi-line description. Because padding follows height, the 16dp top gap falls inside
        // the 340dp rather than being added to it.
        BbClearableOutlineTextField(
            modifier = Modifier.fillMaxWidth()
                .height(340.dp)
                .padding(top = 16.dp),
            label = stringResource(R.string.book_desc),
            text = desc,
            singleLine = false,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            onTextChange = onDescChange
        )
        // Lets the user add or change where the entry came from; the tap is handled by the source
        // dialog in the screen.
        SourceSection(
            sourceName = sourceName,
            onClickSource = onClickSource
        )
        // Leaves empty room below the source chip at the bottom of the scroll.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(32.dp))
    }
}

/**
 * Chooses between an add chip and a named chip. Both open the same source dialog through
 * onClickSource.
 */
@Composable
private fun SourceSection(
    modifier: Modifier = Modifier,
    sourceName: String,
    onClickSource: () -> Unit,
) {
    Row(modifier = modifier.fillMaxWidth()) {
        // An empty or whitespace-only name counts as no source, showing an icon-only chip with an
        // empty label. Any other name is shown as an unselected input chip.
        if(sourceName.isBlank()) {
            AssistChip(
                onClick = onClickSource,
                label = {  },
                leadingIcon = {
                    Icon(imageVector = Icons.Default.Add, contentDescription = null)
                }
            )
        } else {
            InputChip(selected = false, onClick = onClickSource, label = {
                Text(sourceName)
            })
        }
    }
}
