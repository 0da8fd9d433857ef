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
import com.tornevia.android.bookbox.common.ui.theme.localExtendedThemeColors
import com.tornevia.android.bookbox.common.ui.ResourceEditorAvatarSection
import com.tornevia.android.bookbox.common.ui.FormLabel
import com.tornevia.android.bookbox.R

import java.time.LocalDate

import kotlinx.coroutines.launch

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

    val coroutineScope = rememberCoroutineScope()
    var showCalendarDialog by remember { mutableStateOf(false) }
    // The tab titles are also the lookup keys. The selected tab is found by indexing with the
    // pager page, and a tab click maps back to a page with indexOf. The titles must stay unique
    // and in the same order as the `when (page)` branches below.
    val tabs = remember { listOf("基本信息", "演职员", "形式分类", "TMDB") }
    // The page count is read from tabs, so adding a title adds a page. A matching branch is still
    // needed in the pager's `when`, or that page shows up empty.
    val pagerState = rememberPagerState(pageCount = { tabs.size })
    val snackbarHostState = remember { SnackbarHostState() }
    val snackbarState = actionUiState.snackbarState
    // Snackbar messages come from actionUiState. onDismissSnackbar lets the caller clear the
    // message once it has been shown, so it is not shown again.
    SnackbarEffect(snackbarHostState = snackbarHostState, snackbarState = snackbarState, onDismiss = { onDismissSnackbar() })

    var showExitPrompt by remember { mutableStateOf(false) }
    if (showExitPrompt) {
        ExitDialog(onDismiss = { showExitPrompt = false }, onDiscard = { onDismiss() })
    }
    // Back never leaves the screen straight away. It always opens the exit prompt, the same as the
    // close icon, and only onDiscard in that dialog calls onDismiss.
    BackHandler { showExitPrompt = true }

    if (showCalendarDialog) {
        BbDatePickerDialog(
            initDate = uiState.releaseDate ?: LocalDate.now(),
            onDismiss = { showCalendarDialog = false },
            onDateChanged = {
                showCalendarDialog = false
                onReleaseDateChange(it)
            }
        )
    }

    // 链接对话框
    var showLinkDialog by remember { mutableStateOf(false) }
    if (showLinkDialog) {
        LinkDialog(
            onDismiss = { showLinkDialog = false },
            onOk = {
                showLinkDialog = false
                onChangeCover(it)
            }
        )
    }

    // 图片选项对话框
    var showImageEntry by remember { mutableStateOf(false) }
    if (showImageEntry) {
        ImageEntryDialog(
            onDismiss = { showImageEntry = false },
            onCamera = {
                showImageEntry = false
                onChooseImageByCamera()
            },
            onGallery = {
                showImageEntry = false
                onChooseImageByGallery()
            },
            onLink = {
                showImageEntry = false
                showLinkDialog = true
            }
        )
    }

    // Holds the crew member being edited, and null means the role editor is closed. Passing a crew
    // sets the editor open and tells it which id to send to onUpdateCrew, all in one state.
    var showCrewEditor by remember { mutableStateOf<VideoCrew?>(null) }
    showCrewEditor?.let {
        VideoCrewRoleEditor(
            avatar = it.avatar,
            name = it.name,
            type = it.typeDesc,
            role = it.role,
            onOk = { type, role ->
                val crewEditing = showCrewEditor!!
                onUpdateCrew(crewEditing.id, type, role)
                showCrewEditor = null
            },
            onDismiss = { showCrewEditor = null }
        )
    }

    // Covers the screen while an action runs. The Done button below is also disabled during that
    // time, so the same submit cannot be sent twice.
    if (actionUiState.actionLoading) {
        DialogBoxLoading()
    }

    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "编辑影片",
                navigationIcon = BbIcons.close,
                onClickNavigation = { showExitPrompt = true },
                actions = {
                    TextButton(
                        onClick = onSubmit,
                        enabled = !actionUiState.actionLoading
                    ) {
                        Text(text = stringResource(R.string.btn_done))
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { paddingValues ->
        if (actionUiState.detailLoadingState !is LoadingState.Success) {
            LoadingCard(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                loadingState = actionUiState.detailLoadingState,
                onClickRetry = onRetry
            )
            // Stops here so the tabs and pager below are built only once the detail load has
            // succeeded. Loading, failure and retry are all shown by LoadingCard, and the form
            // never shows fields from a half-loaded state.
            return@BbScaffold
        }

        // The left column is a fixed 80dp tab strip. The pager takes the remaining width through
        // weight(1f).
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
                when (page) {
                    0 -> BaseSection(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        avatarUrl = uiState.cover,
                        title = uiState.title,
                        releaseDate = uiState.releaseDate?.toString() ?: "",
                        episode = uiState.episode,
                        desc = uiState.desc,
                        onDescChange = onDescChange,
                        onSelectAvatar = { showImageEntry = true },
                        onTitleChange = onTitleChange,
                        onEpisodeChange = onEpisodeChange,
                        onClickCalendar = { showCalendarDialog = true },
                    )

                    1 -> CrewSection(
                        crews = uiState.crews,
                        onClickInsert = onClickInsertCrew,
                        onClickCrew = { showCrewEditor = it },
                        onRemove = onRemoveCrew,
                        onReorder = onReorderCrew,
                    )

                    // CategorySection is given the whole uiState, unlike the other sections, which
                    // get single fields.
                    2 -> CategorySection(
                        uiState = uiState,
                        onTypeChange = onTypeChange,
                        onGenreChange = onGenreChange,
                        onCountryChange = onCountryChange,
                    )

                    3 -> TmdbSection(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        tmdb = uiState.tmdb,
                        onTmdbChange = onTmdbChange,
                        onClickSearch = onClickTmdbSearch,
                    )
                }
            }

        }
    }
}

/**
 * First page of the form. Every value comes in from the caller's state, and each edit is passed
 * straight back up. This composable keeps no field state of its own.
 */
@Composable
private fun BaseSection(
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
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val warningContainer = localExtendedThemeColors.current.warningContainer
        val warningOnContainer = localExtendedThemeColors.current.warningOnContainer
        val shape = ShapeDefaults.Medium
        Surface(
            modifier = Modifier
                .fillMaxWidth(),
            shape = shape,
            color = warningContainer,
            contentColor = warningOnContainer,
            content = { ResourceEditorNoteContent() }
        )
        ResourceEditorAvatarSection(
            modifier = Modifier.padding(top = 16.dp),
            avatar = avatarUrl,
            onAvatarClicked = onSelectAvatar
        )
        FormLabel(modifier = Modifier.padding(top = 16.dp), text = "上映日期")
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = releaseDate,
                modifier = Modifier,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
            )
            BbIconButton(
                icon = BbIcons.calendarMonth,
                onClickIcon = onClickCalendar
            )
        }
        BbClearableOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            label = "标题",
            value = title,
            singleLine = true,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            onValueChange = { onTitleChange(it) }
        )
        BbClearableOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            label = stringResource(R.string.video_episodes),
            value = episode,
            singleLine = true,
            trailingIcon = { Text(text = "集") },
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            ),
            onValueChange = { onEpisodeChange(it.toIntOrNull() ?: 0) }
        )
        BbClearableOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(340.dp)
                .padding(top = 16.dp),
            label = stringResource(R.string.book_desc),
            value = desc,
            singleLine = false,
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
            onValueChange = onDescChange
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
        )
    }
}

/**
 * Last page of the form. The ID is kept as a String, so an empty field is simply "". The search
 * button leaves the lookup to onClickSearch.
 */
@Composable
private fun TmdbSection(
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
            BbClearableOutlineTextField(
                modifier = Modifier.weight(1f),
                label = "TMDB ID",
                value = tmdb,
                singleLine = true,
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                onValueChange = { onTmdbChange(it) }
            )

            BbIconButton(
                modifier = Modifier
                    .padding(top = 4.dp),
                icon = BbIcons.search,
                onClickIcon = onClickSearch
            )
        }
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
        // Worked example: the ID is the final path segment of a movie page URL, so 575264 is taken
        // from the address shown.
        Text(
            modifier = Modifier
                .padding(top = 8.dp),
            text = "2.从影片地址获取，比如地址为：\nhttps://www.themoviedb.org/movie/575264\n则TMDB ID = 575264",
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
