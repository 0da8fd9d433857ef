/*
 * Renders the editor for a book's public details as a stateless Compose screen: every field value
 * comes in through uiState, every edit goes back out through a callback, and the screen itself
 * keeps only which dialog is open. Until actionUiState.detailLoadingState is Success, the body
 * shows a loading card with retry. After that, a fixed-width vertical tab column and a
 * VerticalPager share one PagerState, so tapping a tab scrolls the pager and swiping the pager
 * moves the highlighted tab. The pager hands each page to bookPublicEditorPagerContent, which
 * picks the base fields, the author list or the type, genre and country page. Choosing a cover
 * runs through two dialogs in turn: the image entry dialog either calls the camera or gallery
 * callback or opens the link dialog, whose confirmed text goes to onChangeCover.
 */
package com.tornevia.android.bookbox.bookpubliceditor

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
import androidx.compose.material3.Surface
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.ui.ResourceEditorTypeGenreCountryPage
import com.tornevia.android.bookbox.common.ui.AuthorEditSection
import com.tornevia.android.bookbox.common.ui.components.BbAppBarButton
import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiAuthor
import com.tornevia.android.bookbox.common.ui.AuthorRoleEditor
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.ResourceEditorAvatarSection
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.BbClearableOutlineTextField
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.components.ExitDialog
import com.tornevia.android.bookbox.common.ui.components.ImageEntryDialog
import com.tornevia.android.bookbox.common.ui.components.LinkDialog
import com.tornevia.android.bookbox.common.ui.components.BbVerticalTabRow
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.common.ui.theme.LocalExtendedThemeColors

import kotlinx.coroutines.launch

/**
 * Everything the editor needs is passed in: uiState supplies the field values, actionUiState
 * supplies loading, submit and snackbar state, and each on* lambda receives the user's new value,
 * so validation and saving happen outside this function.
 */
@Composable
fun BookPublicEditorScreen(
    uiState: BookPublicEditorUiState,
    actionUiState: BookPublicEditorActionUiState,
    onDismiss: () -> Unit,
    onSubmit: () -> Unit,
    onRetry: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onChangeCover: (String) -> Unit,
    onChooseImageByCamera: () -> Unit,
    onChooseImageByGallery: () -> Unit,
    onTitleChange: (String) -> Unit,
    onAliasChange: (String) -> Unit,
    onSeriesChange: (String) -> Unit,
    onPagesChange: (String) -> Unit,
    onDescChange: (String) -> Unit,
    onPublishTimeChange: (String) -> Unit,
    onCountryChange: (String) -> Unit,
    onReleasingChange: (Boolean) -> Unit,
    onTypeChange: (BookType) -> Unit,
    onGenreChange: (Genre) -> Unit,
    onClickInsertAuthor: () -> Unit,
    onClickRemoveAuthor: (UiAuthor) -> Unit,
    onUpdateAuthorRole: (UiAuthor) -> Unit,
    onReorderAuthor: (Long, Long) -> Unit,
) {
    // Leaving the screen goes through this prompt. Both the back gesture and the top bar's close
    // icon only set it to true, and onDismiss runs only when the dialog is confirmed, so a single
    // tap never drops unsaved edits.
    val (showExitPrompt, setShowExitPrompt) = remember { mutableStateOf(false) }
    if (showExitPrompt) {
        ExitDialog(
            onDismiss = { setShowExitPrompt(false) },
            onConfirm = onDismiss
        )
    }
    // Takes over system back for as long as this screen is composed; without it, back would leave
    // at once and skip the exit prompt.
    BackHandler {
        setShowExitPrompt(true)
    }
    // This scope is tied to the composition and lets a click handler run the suspending pager
    // scroll; it is cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // The tab labels also act as page keys. The page count is their count, the selected tab is
    // looked up by the pager's current page, and a tapped tab is mapped back by indexOf. The
    // labels must therefore stay unique and in the same order as the pages in
    // bookPublicEditorPagerContent.
    val tabs = remember { listOf("基本信息", "作者", "形式分类") }
    val pagerState = rememberPagerState(pageCount = { tabs.count() })
    val snackbarHostState = remember { SnackbarHostState() }
    // Feeds actionUiState.snackbarState to the scaffold's snackbar host and passes
    // onDismissSnackbar along; the host state is remembered so it survives recomposition.
    SnackbarEffect(snackbarHostState, actionUiState.snackbarState, onDismissSnackbar)
    // This is the second step of the cover flow and is opened only from the image entry dialog's
    // link option. Confirming closes it first and then passes the entered text straight to
    // onChangeCover.
    val (showLinkDialog, setShowLinkDialog) = remember { mutableStateOf(false) }
    if (showLinkDialog)
        LinkDialog(
            onDismiss = { setShowLinkDialog(false) },
            onConfirm = {
                setShowLinkDialog(false)
                onChangeCover(it)
            }
        )
    // Opened by tapping the cover on page 0. Every choice closes it before acting, so the link
    // option swaps this dialog for the link dialog instead of stacking the two.
    val (showImageEntry, setShowImageEntry) = remember{ mutableStateOf(false) }
    if (showImageEntry)
        ImageEntryDialog(
            onDismiss = { setShowImageEntry(false) },
            onClickGallery = { setShowImageEntry(false); onChooseImageByGallery() },
            onClickCamera = { setShowImageEntry(false); onChooseImageByCamera() },
            onClickLink = {
                setShowImageEntry(false)
                setShowLinkDialog(true)
            },
        )
    // Holds the author whose role is being edited and is null while the editor is closed;
    // AuthorEditSection sets it through setShowAuthorEditorChange. On confirm, the chosen role is
    // applied to a copy of that author, the copy goes to onUpdateAuthorRole, and the editor
    // closes; cancel only clears it.
    val (showAuthorEditor, setShowAuthorEditor) = remember { mutableStateOf<UiAuthor?>(null) }
    showAuthorEditor?.let {
        AuthorRoleEditor(
            avatar = it.avatar,
            name = it.name,
            role = it.role,
            onChange = { role -> onUpdateAuthorRole(it.copy(role = role)); setShowAuthorEditor(null) },
            onCancel = { setShowAuthorEditor(null) },
        )
    }
    // This blocking progress dialog is drawn alongside the scaffold, not instead of it, whenever
    // actionUiState.actionLoading is true.
    if (actionUiState.actionLoading) {
        DialogBoxLoading()
    }
    // The top bar's close icon raises the same exit prompt as system back, and
    // BookPublicEditorActions decides whether the save action appears.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "编辑图书",
                navigationIcon = BbIcons.close,
                onNavigationClick = { setShowExitPrompt(true) },
                actions = {
                    BookPublicEditorActions(
                        uiState = actionUiState,
                        onSubmit = onSubmit
                    )
                }
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) }
    ) { padding ->
        if (actionUiState.detailLoadingState !is LoadingState.Success) {
            // Every state other than Success, including failures, lands here with onRetry passed
            // to the card. The tabs and pager are not composed at all until the details load.
            LoadingCard(
                modifier = Modifier.padding(padding),
                loadingState = actionUiState.detailLoadingState,
                onRetry = onRetry,
            )
        } else {
            // The scaffold padding is applied to the whole row, so the tabs, the divider and the
            // pager all sit below the top bar.
            Row(modifier = Modifier.padding(padding)) {
                // left vertical tabs content
                BbVerticalTabRow(
                    tabs = tabs,
                    selectedTab = tabs[pagerState.currentPage],
                    onTabSelected = { tab ->
                        coroutineScope.launch {
                            // Tabs are looked up by label, so tapping the second label animates to
                            // page 1. The highlighted tab then follows pagerState.currentPage as
                            // the pager moves.
                            pagerState.animateScrollToPage(tabs.indexOf(tab))
                        }
                    },
                    modifier = Modifier
                        .width(80.dp)
                        .fillMaxHeight()
                )
                // middle line
                VerticalDivider(modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight())
                // pager contents
                VerticalPager(
                    state = pagerState,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxSize(),
                ) { page ->
                    bookPublicEditorPagerContent(
                        page = page,
                        uiState = uiState,
                        onTitleChange = onTitleChange,
                        onAliasChange = onAliasChange,
                        onSeriesChange = onSeriesChange,
                        onPagesChange = onPagesChange,
                        onDescChange = onDescChange,
                        onPublishTimeChange = onPublishTimeChange,
                        onClickInsertAuthor = onClickInsertAuthor,
                        onClickRemoveAuthor = onClickRemoveAuthor,
                        onReorderAuthor = onReorderAuthor,
                        onReleasingChange = onReleasingChange,
                        onTypeChange = onTypeChange,
                        onGenreChange = onGenreChange,
                        onCountryChange = onCountryChange,
                        setShowImageEntryChange = setShowImageEntry,
                        setShowAuthorEditorChange = setShowAuthorEditor,
                    )
                }

            }
        }

    }
}

/**
 * Page 0 shows the cover picker followed by text fields for title, alias, series, publish date,
 * page count and description. Each field displays the string passed in and reports every change
 * through its callback.
 */
@Composable
private fun BaseSection(
    modifier: Modifier = Modifier,
    avatarUrl: String,
    title: String,
    alias: String,
    desc: String,
    publishTime: String,
    series: String,
    pages: String,
    onSelectAvatar: () -> Unit,
    onTitleChange: (String) -> Unit,
    onAliasChange: (String) -> Unit,
    onSeriesChange: (String) -> Unit,
    onPagesChange: (String) -> Unit,
    onDescChange: (String) -> Unit,
    onPublishTimeChange: (String) -> Unit,
) {
    // The column scrolls on its own because it fills one pager page, and its fields can be taller
    // than that page.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
    ) {
        Surface(
            shape = ShapeDefaults.Medium,
            color = LocalExtendedThemeColors.current.warningContainer,
            contentColor = LocalExtendedThemeColors.current.warningOnContainer,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {

        }
        // Tapping the cover calls onSelectAvatar, which the pager content turns into opening the
        // image entry dialog.
        ResourceEditorAvatarSection(
            url = avatarUrl,
            onSelectAvatar = onSelectAvatar,
            modifier = Modifier.padding(start = 16.dp, top = 16.dp),
        )
        // Single-line fields use ImeAction.Next, so the keyboard's action key moves focus down the
        // form in the order the fields are written here.
        BbClearableOutlineTextField(
            text = title,
            onTextChange = onTitleChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp),
            label = "标题",
            singleLine = true,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            )
        )
        BbClearableOutlineTextField(
            text = alias,
            onTextChange = onAliasChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp),
            label = "又名",
            singleLine = true,
            supportingText = {},
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            )
        )
        BbClearableOutlineTextField(
            text = series,
            onTextChange = onSeriesChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp),
            label = "丛书",
            singleLine = true,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            )
        )
        BbClearableOutlineTextField(
            text = publishTime,
            onTextChange = onPublishTimeChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp),
            label = "发布日期",
            singleLine = true,
            supportingText = {},
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            )
        )
        // The page count is kept as a String. KeyboardType.Number only asks the keyboard for
        // digits and does not block other text, so the value passed to onPagesChange may still
        // contain non-digits.
        BbClearableOutlineTextField(
            text = pages,
            onTextChange = onPagesChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp),
            label = "页数",
            singleLine = true,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            )
        )
        // The description is the only multi-line field and the last one, so it ends the IME chain
        // with Done. Its label comes from resources through stringResource, unlike the hard-coded
        // labels above.
        BbClearableOutlineTextField(
            text = desc,
            onTextChange = onDescChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            label = stringResource(R.string.book_desc),
            singleLine = false,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            )
        )
        // Leaves room at the bottom so the last field can scroll clear of the screen edge.
        Spacer(modifier = Modifier.height(32.dp))
    }
}

/** The top bar's save button, offered once the book's data has loaded. */
@Composable
private fun BookPublicEditorActions(uiState: BookPublicEditorActionUiState, onSubmit: () -> Unit) {
    // When isSuccess is false, the action slot stays empty; no disabled button is shown.
    if (uiState.isSuccess) {
        BbAppBarButton(onClick = onSubmit, text = "保存")
    }
}

/** One pager page: 0 the base fields, 1 the authors, 2 type, genre and country. */
@Composable
private fun bookPublicEditorPagerContent(
    page: Int,
    uiState: BookPublicEditorUiState,
    onTitleChange: (String) -> Unit,
    onAliasChange: (String) -> Unit,
    onSeriesChange: (String) -> Unit,
    onPagesChange: (String) -> Unit,
    onDescChange: (String) -> Unit,
    onPublishTimeChange: (String) -> Unit,
    onClickInsertAuthor: () -> Unit,
    onClickRemoveAuthor: (UiAuthor) -> Unit,
    onReorderAuthor: (Long, Long) -> Unit,
    onReleasingChange: (Boolean) -> Unit,
    onTypeChange: (BookType) -> Unit,
    onGenreChange: (Genre) -> Unit,
    onCountryChange: (String) -> Unit,
    setShowImageEntryChange: (Boolean) -> Unit,
    setShowAuthorEditorChange: (UiAuthor?) -> Unit,
) {
    // A page outside 0..2 composes nothing. The pager's page count of three, taken from tabs,
    // keeps page within that range.
    when (page) {
        // The arguments are positional, so their order must match BaseSection's parameters. The
        // avatar click becomes setShowImageEntryChange(true), which opens the image entry dialog
        // in BookPublicEditorScreen.
        0 -> BaseSection(
            Modifier.fillMaxWidth(), uiState.avatarUrl, uiState.title, uiState.alias, uiState.desc,
            uiState.publishTime, uiState.series, uiState.pages, { setShowImageEntryChange(true) },
            onTitleChange, onAliasChange, onSeriesChange, onPagesChange, onDescChange, onPublishTimeChange
        )
        // The author list's edit callback stores the chosen author, and that opens
        // AuthorRoleEditor in BookPublicEditorScreen.
        1 -> AuthorEditSection(
            uiState.author, uiState.canAddAuthor, onClickInsertAuthor, { setShowAuthorEditorChange(it) },
            onClickRemoveAuthor, onReorderAuthor
        )
        // The video type only fills the parameter: with ResourceType.BOOK it is not shown.
        2 -> ResourceEditorTypeGenreCountryPage(
            Modifier.fillMaxWidth(), ResourceType.BOOK, uiState.currentType, VideoType.MOVIE, uiState.releasing,
            uiState.genreItems, uiState.currentGenre, uiState.countryItems, listOf(uiState.currentCountry),
            onReleasingChange, onTypeChange, {}, onGenreChange, onCountryChange
        )
    }
}
