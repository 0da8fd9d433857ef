/*
 * Renders the public editor for a video entry as a stateless Compose screen: every field value
 * comes in through VideoPublicEditorUiState and every edit goes out through a callback, so the
 * caller owns all data and saving. The screen itself keeps only transient UI state: which dialog
 * is open, the pager position and the snackbar host. A left vertical tab row and a right
 * VerticalPager share one PagerState, so tapping a tab scrolls the pager and swiping the pager
 * moves the tab highlight. Until the detail load succeeds, a LoadingCard with retry replaces the
 * form. BaseSection and TmdbSection lay out the basic fields and the TMDB ID input as scrollable
 * columns.
 */
package com.tornevia.android.bookbox.videopubliceditor

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource

import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.BbClearableOutlineTextField
import com.tornevia.android.bookbox.common.ui.VideoCrewRoleEditor
import com.tornevia.android.bookbox.common.ui.components.BbDatePickerDialog
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.components.ExitDialog
import com.tornevia.android.bookbox.common.ui.components.BbIconButton
import com.tornevia.android.bookbox.common.ui.components.ImageEntryDialog
import com.tornevia.android.bookbox.common.ui.components.LinkDialog
import com.tornevia.android.bookbox.common.ui.components.BbVerticalTabRow
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.common.ui.theme.LocalExtendedThemeColors
import com.tornevia.android.bookbox.common.ui.ResourceEditorAvatarSection
import com.tornevia.android.bookbox.common.ui.FormLabel
import com.tornevia.android.bookbox.R

import java.time.LocalDate

import kotlinx.coroutines.launch

/**
 * Callbacks are grouped by concern: exit, submit and retry; cover image sources; per-field edits;
 * TMDB search; and crew list edits keyed by crew id. onDismiss is only reached through the exit
 * confirmation dialog, never directly from back or the close icon.
 */
@Composable
fun VideoPublicEditorScreen(
    uiState: VideoPublicEditorUiState,
    actionUiState: VideoPublicEditorActionUiState,
    onDismiss: () -> Unit,
    onSubmit: () -> Unit,
    onRetry: () -> Unit,
    onDismissSnackbar: () -> Unit,

    onChangeCover: (link: String) -> Unit,
    onChooseImageByCamera: () -> Unit,
    onChooseImageByGallery: () -> Unit,

    onReleaseDateChange: (LocalDate) -> Unit,
    onTitleChange: (String) -> Unit,
    onDescChange: (String) -> Unit,
    onEpisodeChange: (Int) -> Unit,
    onCountryChange: (String) -> Unit,
    onTypeChange: (VideoType) -> Unit,
    onGenreChange: (Genre) -> Unit,
    onTmdbChange: (String) -> Unit,

    onClickTmdbSearch: () -> Unit,

    onClickInsertCrew: () -> Unit,
    onRemoveCrew: (VideoCrew) -> Unit,
    onUpdateCrew: (crewId: Long, type: String, role: String) -> Unit,
    onReorderCrew: (from: Long, to: Long) -> Unit,
) {

    // Scope tied to this composition; it is used only to run the pager's animated scroll when a
    // tab is tapped, since animateScrollToPage suspends.
    val coroutineScope = rememberCoroutineScope()
    // Kept as a MutableState object, not only a delegated var, so the same holder can be handed to
    // the pager content, which can open the date picker by setting it; the image entry and crew
    // editor states below are kept the same way.
    val showCalendarDialogState = remember { mutableStateOf(false) }
    var showCalendarDialog by showCalendarDialogState
    // Remembered once so its identity is stable; the labels must stay distinct because the tab row
    // maps a selected label back to a page with indexOf.
    val tabs = remember { listOf("基本信息", "演职员", "形式分类", "TMDB") }
    // pageCount reads tabs.size, which is four, so pages 0 to 3 line up with the tab labels by
    // index.
    val pagerState = rememberPagerState(pageCount = { tabs.size })
    val snackbarHostState = remember { SnackbarHostState() }
    val snackbarState = actionUiState.snackbarState
    // Forwards actionUiState.snackbarState to the host, with onDismissSnackbar passed as the
    // dismiss callback so the caller can clear that state.
    SnackbarEffect(snackbarHostState = snackbarHostState, state = snackbarState, onDismiss = { onDismissSnackbar() })

    var showExitPrompt by remember { mutableStateOf(false) }
    // Both the system back gesture and the close icon only raise this prompt; cancelling hides it
    // again, confirming calls onDismiss.
    if (showExitPrompt) {
        ExitDialog(onDismiss = { showExitPrompt = false }, onConfirm = { onDismiss() })
    }
    // Enabled unconditionally, so back never leaves the screen directly while it is composed.
    BackHandler { showExitPrompt = true }

    if (showCalendarDialog) {
        // With no release date set yet, the picker opens on today's date; confirming closes the
        // dialog before forwarding the picked date.
        BbDatePickerDialog(
            selectedDate = uiState.releaseDate ?: LocalDate.now(),
            onDismiss = { showCalendarDialog = false },
            onConfirm = {
                showCalendarDialog = false
                onReleaseDateChange(it)
            }
        )
    }

    // 链接对话框
    var showLinkDialog by remember { mutableStateOf(false) }
    // Opened only from the image entry dialog's link option; the confirmed string goes to
    // onChangeCover unchanged.
    if (showLinkDialog) {
        LinkDialog(
            onDismiss = { showLinkDialog = false },
            onConfirm = {
                showLinkDialog = false
                onChangeCover(it)
            }
        )
    }

    // 图片选项对话框
    val showImageEntryState = remember { mutableStateOf(false) }
    var showImageEntry by showImageEntryState
    // Each choice closes this dialog first, then either calls the camera or gallery callback or
    // switches to the link dialog.
    if (showImageEntry) {
        ImageEntryDialog(
            onDismiss = { showImageEntry = false },
            onClickCamera = {
                showImageEntry = false
                onChooseImageByCamera()
            },
            onClickGallery = {
                showImageEntry = false
                onChooseImageByGallery()
            },
            onClickLink = {
                showImageEntry = false
                showLinkDialog = true
            }
        )
    }

    // A non-null crew both opens VideoCrewRoleEditor and records which member is being edited;
    // setting it back to null closes the editor.
    val showCrewEditorState = remember { mutableStateOf<VideoCrew?>(null) }
    var showCrewEditor by showCrewEditorState
    showCrewEditor?.let {
        // The editor is prefilled from the crew's avatar, name, type description and role; on
        // submit the state is read again for the crew id, so the update targets the member that
        // opened the editor, and the state is cleared afterwards.
        VideoCrewRoleEditor(
            cover = it.avatar,
            name = it.name,
            typeDesc = it.typeDesc,
            role = it.role,
            onSubmit = { type, role ->
                val crewEditing = showCrewEditor!!
                onUpdateCrew(crewEditing.id, type, role)
                showCrewEditor = null
            },
            onDismiss = { showCrewEditor = null }
        )
    }

    // While an action runs, a blocking loading dialog is shown and the Done button below is
    // disabled, so a second submit cannot start until actionLoading turns false.
    if (actionUiState.actionLoading) {
        DialogBoxLoading()
    }

    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "编辑影片",
                navigationIcon = BbIcons.close,
                onNavigationClick = { showExitPrompt = true },
                actions = {
                    TextButton(
                        onClick = onSubmit,
                        enabled = !actionUiState.actionLoading
                    ) {
                        // Done calls onSubmit directly; validating and saving the form are left to
                        // the caller.
                        Text(text = stringResource(R.string.btn_done))
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { paddingValues ->
        if (actionUiState.detailLoadingState !is LoadingState.Success) {
            // Any state other than Success, including loading and failure, fills the padded area
            // with LoadingCard, whose retry calls onRetry.
            LoadingCard(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                loadingState = actionUiState.detailLoadingState,
                onRetry = onRetry
            )
            // Returns from the content lambda so neither the tab row nor the pager is composed
            // until details are loaded.
            return@BbScaffold
        }

        // Applying paddingValues here keeps the 80dp tab column and the pager clear of the top
        // bar; selectedTab is derived from pagerState.currentPage, so a swipe on the pager also
        // moves the highlight.
        Row(modifier = Modifier.padding(paddingValues)) {
            // left
            BbVerticalTabRow(
                modifier = Modifier
                    .width(80.dp)
                    .fillMaxHeight(),
                tabs = tabs,
                selectedTab = tabs[pagerState.currentPage],
                onTabSelected = {
                    coroutineScope.launch { pagerState.animateScrollToPage(tabs.indexOf(it)) }
                }
            )
            // A 1dp divider separates the tabs from the pager, which takes the remaining width
            // through weight(1f); for each page index the pager builds a VerticalPagerPage with
            // the field callbacks and the three dialog state holders, then calls its invoke with
            // that index.
            VerticalDivider(modifier = Modifier
                .width(1.dp)
                .fillMaxHeight())
            // right
            VerticalPager(
                state = pagerState,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
            ) { page ->
                with(
                    VerticalPagerPage(
                        uiState = uiState,
                        onDescChange = onDescChange,
                        onTitleChange = onTitleChange,
                        onEpisodeChange = onEpisodeChange,
                        onClickInsertCrew = onClickInsertCrew,
                        onRemoveCrew = onRemoveCrew,
                        onReorderCrew = onReorderCrew,
                        onTypeChange = onTypeChange,
                        onGenreChange = onGenreChange,
                        onCountryChange = onCountryChange,
                        onTmdbChange = onTmdbChange,
                        onClickTmdbSearch = onClickTmdbSearch,
                        showImageEntryState = showImageEntryState,
                        showCalendarDialogState = showCalendarDialogState,
                        showCrewEditorState = showCrewEditorState,
                    )
                ) { invoke(page) }
            }

        }
    }
}

/**
 * Lays out the basic fields in one scrolling column: cover, release date, title, episode count and
 * description. All values arrive as display strings and each edit goes straight to its callback,
 * so what shows is whatever the caller passes back in.
 */
@Composable
internal fun BaseSection(
    modifier: Modifier = Modifier,
    avatarUrl: String,
    title: String,
    releaseDate: String,
    episode: String,
    desc: String,
    onDescChange: (String) -> Unit,
    onSelectAvatar: () -> Unit,
    onTitleChange: (String) -> Unit,
    onEpisodeChange: (Int) -> Unit,
    onClickCalendar: () -> Unit,
) {
    // Scrolling is added to the modifier passed in, so a caller's size and padding still apply
    // around the scrolling column.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val warningContainer = LocalExtendedThemeColors.current.warningContainer
        val warningOnContainer = LocalExtendedThemeColors.current.warningOnContainer
        val shape = ShapeDefaults.Medium
        Surface(
            modifier = Modifier
                .fillMaxWidth(),
            shape = shape,
            color = warningContainer,
            contentColor = warningOnContainer,
            // The note it held (ResourceEditorNoteContent) stands nowhere; the book's public editor
            // leaves its note empty likewise.
            content = {}
        )
        // Shows the cover from avatarUrl; tapping it calls onSelectAvatar.
        ResourceEditorAvatarSection(
            modifier = Modifier.padding(top = 16.dp),
            url = avatarUrl,
            onSelectAvatar = onSelectAvatar
        )
        FormLabel(modifier = Modifier.padding(top = 16.dp), text = "上映日期")
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // releaseDate is shown as given, already formatted by the caller; there is no text
            // input for it, so the calendar button is the only way to change it here.
            Text(
                text = releaseDate,
                modifier = Modifier,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
            )
            BbIconButton(
                imageVector = BbIcons.calendarMonth,
                onClick = onClickCalendar
            )
        }
        // Title is single line and IME Next moves focus onward; each change is forwarded as typed.
        BbClearableOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            label = "标题",
            text = title,
            singleLine = true,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            onTextChange = { onTitleChange(it) }
        )
        // Episode text is converted before it leaves: "12" gives 12, while an empty field, "1a" or
        // a value past Int range such as "3000000000" all give 0, since toIntOrNull returns null
        // for them. The field then shows whatever episode string the caller derives from that
        // number.
        BbClearableOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            label = stringResource(R.string.video_episodes),
            text = episode,
            singleLine = true,
            suffix = { Text(text = "集") },
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            ),
            onTextChange = { onEpisodeChange(it.toIntOrNull() ?: 0) }
        )
        // Height is set before padding, so the 340dp includes the 16dp top gap and the text field
        // itself gets about 324dp; it is multi-line and IME Done ends input.
        BbClearableOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(340.dp)
                .padding(top = 16.dp),
            label = stringResource(R.string.book_desc),
            text = desc,
            singleLine = false,
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
            onTextChange = onDescChange
        )
        // Leaves 32dp of empty space after the description at the bottom of the scroll.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
        )
    }
}

/**
 * Shows the TMDB ID input with a search button, followed by static help text on two ways to get
 * the ID. tmdb defaults to an empty string, and edits are forwarded as typed.
 */
@Composable
internal fun TmdbSection(
    modifier: Modifier = Modifier,
    tmdb: String = "",
    onTmdbChange: (String) -> Unit,
    onClickSearch: () -> Unit,
) {
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The number keyboard is only a hint; typed text is not filtered here, so non-digits
            // can still reach onTmdbChange.
            BbClearableOutlineTextField(
                modifier = Modifier.weight(1f),
                label = "TMDB ID",
                text = tmdb,
                singleLine = true,
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                onTextChange = { onTmdbChange(it) }
            )

            // Search calls onClickSearch with no argument, so it relies on the caller's state for
            // the ID; the 4dp top padding shifts the icon down beside the field.
            BbIconButton(
                modifier = Modifier
                    .padding(top = 4.dp),
                imageVector = BbIcons.search,
                onClick = onClickSearch
            )
        }
        // The help lines describe searching with the button, or reading the ID from the number at
        // the end of a movie page address, as the example in the third line shows.
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = "TMDB ID的获取方式",
            color =  MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelLarge
        )
        Text(
            modifier = Modifier
                .padding(top = 8.dp),
            text = "1.点击搜索按钮进行搜索绑定",
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelLarge
        )
        Text(
            modifier = Modifier
                .padding(top = 8.dp),
            text = "2.从影片地址获取，比如地址为：\nhttps://www.themoviedb.org/movie/575264\n则TMDB ID = 575264",
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
