/*
 * Builds the Compose screen for editing a book, driven entirely by state objects and callbacks
 * passed in from outside. BookEditorScreen keeps only local flags for which dialog is open. It
 * shows a loading card until detail loading succeeds, then a vertical tab row bound to a vertical
 * pager whose pages are drawn by BookEditorPages. MainPager lays out the cover, title, publisher
 * with suggestion chips, description and source chip. ExtraPager renders one text field per extra
 * field. Every edit leaves these composables through a callback, so the caller owns all book data.
 */
package com.tornevia.android.bookbox.bookeditor

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChip
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiAuthor
import com.tornevia.android.bookbox.common.ui.AuthorRoleEditor
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.FormLabel
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.ResourceEditorAvatarSection
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.SourceDialog
import com.tornevia.android.bookbox.common.ui.BbClearableOutlineTextField
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.BbVerticalTabRow
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.components.ImageEntryDialog
import com.tornevia.android.bookbox.common.ui.components.LinkDialog
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import kotlinx.coroutines.launch

/**
 * Root of the editor: wires dialogs, the snackbar, a loading overlay and the tabbed pager, and
 * forwards each user action to the matching callback unchanged or after closing a dialog.
 */
@Composable
fun BookEditorScreen(
    uiState: BookEditorUiState,
    actionUiState: BookEditorActionUiState,
    onNavigationClick: () -> Unit,
    onSubmit: () -> Unit,
    onRetry: () -> Unit,
    onDismissSnackbar: () -> Unit,
    // avatar
    onSelectTemplate: () -> Unit,
    onChangeCover: (String) -> Unit,
    onChooseImageByCamera: () -> Unit,
    onChooseImageByGallery: () -> Unit,
    // basic
    onTitleChange: (String) -> Unit,
    onClickInsertAuthor: () -> Unit,
    onRemoveAuthor: (UiAuthor) -> Unit,
    onUpdateAuthorRole: (UiAuthor) -> Unit,
    onReorderAuthor: (Long, Long) -> Unit,
    onPublisherChange: (String) -> Unit,
    onDescChange: (String) -> Unit,
    // source
    onNewSource: (String, String) -> Unit,
    // extra
    onFieldChange: (BookEditorField.FieldType, String) -> Unit,
    // method
    onCountryChange: (String) -> Unit,
    onReleasingChange: (Boolean) -> Unit,
    onTypeChange: (BookType) -> Unit,
    onGenreChange: (Genre) -> Unit,
) {
    // Needed because animateScrollToPage is a suspend function and tab clicks arrive in a plain
    // lambda.
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // The list size sets the pager's page count, and tab-to-page lookup uses indexOf on these
    // labels, so the labels must stay distinct and keep their order.
    val tabItems = remember { listOf("基本信息", "作者", "额外信息", "形式分类") }
    val pagerState = rememberPagerState(pageCount = { tabItems.size })

    // Dialog visibility is held in remember rather than in uiState, so it survives recomposition
    // but is reset if the composition is recreated.
    var showSourceDialog by remember { mutableStateOf(false) }
    // The dialog is prefilled from uiState; confirming closes it before forwarding name and url,
    // while dismissing only closes it.
    if (showSourceDialog) {
        SourceDialog(
            onDismiss = { showSourceDialog = false },
            sourceName = uiState.sourceName,
            sourceUrl = uiState.sourceUrl,
            onNewSource = { name, url ->
                showSourceDialog = false
                onNewSource(name, url)
            },
        )
    }

    // The snackbar content comes from actionUiState, and dismissal is reported back through
    // onDismissSnackbar so the caller can clear that state.
    val snackbarState = actionUiState.snackbarState
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        state = snackbarState,
        onDismiss = { onDismissSnackbar() },
    )
    // In this file the link dialog opens only from the image-entry dialog's link option; the
    // confirmed string goes to onChangeCover as the new cover.
    var showLinkDialog by remember { mutableStateOf(false) }
    if (showLinkDialog) {
        LinkDialog(
            onDismiss = { showLinkDialog = false },
            onConfirm = {
                showLinkDialog = false
                onChangeCover(it)
            },
        )
    }
    // Each option closes this dialog first; the link option does not call back out but switches to
    // the link dialog instead.
    var showImageEntry by remember { mutableStateOf(false) }
    if (showImageEntry) {
        ImageEntryDialog(
            onDismiss = { showImageEntry = false },
            onClickGallery = {
                showImageEntry = false
                onChooseImageByGallery()
            },
            onClickCamera = {
                showImageEntry = false
                onChooseImageByCamera()
            },
            onClickLink = {
                showImageEntry = false
                showLinkDialog = true
            },
        )
    }
    // Holds the author whose role is being edited, with null meaning the editor is closed; it is
    // set through onEditAuthor from a page.
    var showAuthorEditor by remember { mutableStateOf<UiAuthor?>(null) }
    if (showAuthorEditor != null) {
        // onChange must read the author before clearing the state, because setting it to null
        // first would make the !! in the copy throw. Only the role is replaced in the copy.
        AuthorRoleEditor(
            avatar = showAuthorEditor!!.avatar,
            name = showAuthorEditor!!.name,
            role = showAuthorEditor!!.role,
            onChange = {
                onUpdateAuthorRole(showAuthorEditor!!.copy(role = it))
                showAuthorEditor = null
            },
            onCancel = {
                showAuthorEditor = null
            },
        )
    }
    // Either flag alone is enough to show the blocking loading dialog over the scaffold.
    if (actionUiState.actionLoading || actionUiState.avatarLoading) {
        DialogBoxLoading()
    }
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = uiState.barTitle,
                navigationIcon = BbIcons.close,
                onNavigationClick = onNavigationClick,
                actions = { with(BookEditorSubmitAction(actionUiState, onSubmit)) { Content() } },
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
    ) { contentPadding ->
        Row(
            modifier = Modifier.padding(contentPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Any state other than Success, such as loading or failure, shows LoadingCard with
            // retry, so the tabs and pages only appear once details are loaded.
            if (actionUiState.detailLoadingState !is LoadingState.Success) {
                LoadingCard(loadingState = actionUiState.detailLoadingState, onRetry = onRetry)
            } else {
                // selectedTab is derived from the pager's current page, so swiping keeps the tab
                // highlight in step; a tab click animates to that label's index, for example the
                // third label scrolls to page 2.
                BbVerticalTabRow(
                    modifier = Modifier
                        .width(80.dp)
                        .fillMaxHeight(),
                    tabs = tabItems,
                    selectedTab = tabItems[pagerState.currentPage],
                    onTabSelected = { item ->
                        scope.launch { pagerState.animateScrollToPage(tabItems.indexOf(item)) }
                    },
                )
                // A 1dp full-height divider separates the 80dp tab column from the pager.
                VerticalDivider(
                    modifier = Modifier
                        .width(1.dp)
                        .fillMaxHeight()
                )
                // The pager takes all remaining row width through weight. Each page builds a
                // BookEditorPages carrying every callback and renders the given page index. The
                // dialog openers are lambdas that only flip this screen's local state.
                VerticalPager(
                    state = pagerState,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                ) { page ->
                    with(BookEditorPages(
                        uiState = uiState,
                        // avatar
                        onSelectTemplate = onSelectTemplate,
                        // basic
                        onTitleChange = onTitleChange,
                        onPublisherChange = onPublisherChange,
                        onDescChange = onDescChange,
                        onClickInsertAuthor = onClickInsertAuthor,
                        onRemoveAuthor = onRemoveAuthor,
                        onReorderAuthor = onReorderAuthor,
                        // extra
                        onFieldChange = onFieldChange,
                        // method
                        onReleasingChange = onReleasingChange,
                        onTypeChange = onTypeChange,
                        onGenreChange = onGenreChange,
                        onCountryChange = onCountryChange,
                        // avatar dialog
                        onShowImageEntry = { showImageEntry = true },
                        // source
                        onClickSource = { showSourceDialog = true },
                        onEditAuthor = { showAuthorEditor = it },
                    )) { Page(page) }
                }
            }
        }
    }
}

/**
 * Scrollable form for the basic fields. onSelectAvatar and onSelectTemplate go straight to the
 * avatar section, and each text field reports its whole new text through its own callback.
 */
@Composable
internal fun MainPager(
    modifier: Modifier,
    state: BookEditorUiState,
    onSelectAvatar: () -> Unit,
    onSelectTemplate: () -> Unit,
    onTitleChange: (String) -> Unit,
    onPublisherChange: (String) -> Unit,
    onDescChange: (String) -> Unit,
    onClickSource: () -> Unit,
) {
    // Nine fixed publisher names, remembered once per composition; tapping a chip replaces the
    // publisher text with that name rather than appending to it.
    val publisherList = remember {
        listOf(
            "豆瓣",
            "起点中文网",
            "晋江文学城",
            "WEBTOON",
            "集英社",
            "小学馆",
            "白泉社",
            "讲谈社",
            "角川书店",
        )
    }
    Column(
        modifier = modifier
            .verticalScroll(state = rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // avatar
        ResourceEditorAvatarSection(
            modifier = Modifier.padding(start = 16.dp, top = 8.dp),
            url = state.avatarUrl,
            onSelectAvatar = onSelectAvatar,
            onSelectTemplate = onSelectTemplate,
        )

        // name
        BbClearableOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp),
            label = stringResource(R.string.book_editor_name_label),
            text = state.title,
            onTextChange = onTitleChange,
            singleLine = true,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
        )
        // publisher
        BbClearableOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            label = stringResource(R.string.book_editor_publisher_label),
            text = state.publisher,
            onTextChange = onPublisherChange,
            singleLine = true,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
        )
        // The row scrolls sideways when the chips overflow. An 8dp spacer at each end plus 8dp
        // spacedBy gaps gives 8 + 8 = 16dp from each edge to the outer chips, matching the 16dp
        // horizontal padding of the text fields.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(state = rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Spacer(Modifier.width(8.dp))
            publisherList.forEach { name ->
                SuggestionChip(
                    onClick = { onPublisherChange(name) },
                    label = { Text(text = name) },
                )
            }
            Spacer(Modifier.width(8.dp))
        }

        // desc
        BbClearableOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp),
            text = state.desc,
            label = stringResource(R.string.book_desc),
            onTextChange = onDescChange,
            singleLine = false,
        )

        // source
        FormLabel(
            text = "来源",
            modifier = Modifier.padding(start = 16.dp, top = 24.dp)
        )
        // Shows either an add chip or the chosen source name; both open the source dialog through
        // onClickSource.
        SourceSection(
            sourceName = state.sourceName,
            onClickSource = onClickSource,
        )

        // Bottom spacing so the last chip is not flush with the scroll end.
        Spacer(Modifier.height(32.dp))
    }
}

/**
 * Chooses the chip by content. A blank name, meaning empty or only whitespace, shows an add-style
 * AssistChip; otherwise an unselected InputChip shows the name and acts as a button to change it.
 */
@Composable
private fun SourceSection(
    modifier: Modifier = Modifier,
    sourceName: String,
    onClickSource: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // 16dp leading inset lines the chip up with the form fields above.
        Spacer(Modifier.width(16.dp))
        if (sourceName.isBlank()) {
            AssistChip(
                onClick = { onClickSource() },
                label = {
                    Text("选择")
                },
                leadingIcon = {
                    Icon(Icons.Rounded.Add, contentDescription = null)
                }
            )
        } else {
            InputChip(
                selected = false,
                onClick = onClickSource,
                label = {
                    Text(sourceName)
                }
            )
        }
    }
}

/**
 * Renders one single-line field per entry, in list order, labelled by the entry type's title. An
 * empty list leaves only the bottom spacer. Edits send the field's type with the new text, so the
 * caller decides which value to update.
 */
@Composable
internal fun ExtraPager(
    modifier: Modifier,
    fieldItems: List<BookEditorField>,
    onFieldChange: (BookEditorField.FieldType, String) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The keyboard shows digits when the type is marked as a numeric value and text otherwise;
        // since the type is the only key sent back, two entries sharing a type would report to the
        // same target.
        fieldItems.forEach { field ->
            BbClearableOutlineTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                label = field.type.title,
                text = field.value,
                onTextChange = { onFieldChange(field.type, it) },
                singleLine = true,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = if (field.type.isNumberValue) KeyboardType.Number else KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
            )
        }
        // Trailing 32dp gap below the last field, as at the end of MainPager.
        Spacer(Modifier.height(32.dp))
    }
}
