/*
 * Builds the crew editor form from a single CrewEditorUiState and reports each edit, submit, retry
 * and image choice through the callbacks it receives. The state it keeps itself is the snackbar
 * host, the scroll position and two flags for the image dialogs. Choosing an image runs from an
 * avatar tap to the entry dialog. From there it either calls the gallery or camera callback, or
 * opens the link dialog, whose confirmed text goes to onChangeCover. The form is composed only
 * once detailLoadingState is Success; before that a loading card with a retry action fills the
 * body.
 */
package com.tornevia.android.bookbox.creweditor

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.ui.BbClearableOutlineTextField
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.CoverImage
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.components.ElevationLevel
import com.tornevia.android.bookbox.common.ui.components.ImageEntryDialog
import com.tornevia.android.bookbox.common.ui.components.LinkDialog
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * uiState is the only input; every other parameter is a callback invoked from the top bar, the
 * dialogs or the text fields below.
 */
@Composable
fun CrewEditorScreen(
    uiState: CrewEditorUiState,
    onNavigationClick: () -> Unit,
    onSubmit: () -> Unit,
    onRetry: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onChangeCover: (String) -> Unit,
    onChooseImageByCamera: () -> Unit,
    onChooseImageByGallery: () -> Unit,
    onNameChange: (String) -> Unit,
    onIntroChange: (String) -> Unit,
    onOfficialUrlChange: (String) -> Unit,
) {

    // snack-bar
    val snackbarHostState = remember { SnackbarHostState() }
    // Feeds uiState.snackbarState into the host used by the scaffold and passes onDismissSnackbar
    // along, so the caller can clear the message once it has been shown.
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        state = uiState.snackbarState,
        onDismiss = onDismissSnackbar
    )

    // dialog
    var showImageLinkDialog by remember { mutableStateOf(false) }
    // The link dialog can only be opened from the entry dialog's link option; confirming closes it
    // first and then hands the entered text to onChangeCover.
    if (showImageLinkDialog) {
        LinkDialog(
            onDismiss = { showImageLinkDialog = false },
            onConfirm = {
                showImageLinkDialog = false
                onChangeCover(it)
            }
        )
    }
    var showImageEntryDialog by remember { mutableStateOf(false) }
    // Each choice closes this dialog before acting. The link choice opens the link dialog instead
    // of calling out, because a URL must be typed before anything reaches the caller.
    if (showImageEntryDialog) {
        ImageEntryDialog(
            onDismiss = { showImageEntryDialog = false },
            onClickGallery = {
                showImageEntryDialog = false
                onChooseImageByGallery()
            },
            onClickCamera = {
                showImageEntryDialog = false
                onChooseImageByCamera()
            },
            onClickLink = {
                showImageEntryDialog = false
                showImageLinkDialog = true
            }
        )
    }
    // Shown whenever actionLoading is true, whether or not the details have loaded, so it is
    // decided outside the scaffold.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }

    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = uiState.barTitle,
                navigationIcon = BbIcons.close,
                onNavigationClick = onNavigationClick,
                actions = {
                    if (uiState.isSuccess) {
                        // The confirm button exists only while isSuccess is true, so onSubmit
                        // cannot be triggered from the bar before then.
                        TextButton(
                            onClick = onSubmit
                        ) {
                            Text(text = stringResource(id = R.string.ok))
                        }
                    }
                }
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
    ) { paddingValues ->

        if (uiState.detailLoadingState !is LoadingState.Success) {
            // Takes every detailLoadingState other than Success, so the form below is never
            // composed over details that are not yet loaded; onRetry is handed to the card.
            LoadingCard(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                loadingState = uiState.detailLoadingState,
                onRetry = onRetry
            )
        } else {
            // Scrolls vertically so the multi-line description and the bottom spacer stay
            // reachable when the content is taller than the screen.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Tapping the avatar or its badge only opens the image entry dialog; the chosen
                // image reaches this screen again through uiState.avatarUrl.
                AvatarSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    avatar = uiState.avatarUrl,
                    onClickButton = { showImageEntryDialog = true }
                )

                // In edit mode the name is read-only, shown as centered title text. Only outside
                // edit mode can it be typed, with the Next action on the keyboard.
                if (uiState.isEditMode) {

                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        text = uiState.name,
                        textAlign = TextAlign.Center,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleLarge
                    )

                } else {

                    BbClearableOutlineTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(top = 8.dp),
                        label = "名称(必填)",
                        text = uiState.name,
                        singleLine = true,
                        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                        onTextChange = onNameChange,
                    )
                }

                // Single-line field showing uiState.officialUrl and forwarding each change to
                // onOfficialUrlChange; Next leads on toward the description.
                BbClearableOutlineTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                    label = "个人主页",
                    text = uiState.officialUrl,
                    singleLine = true,
                    keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                    onTextChange = onOfficialUrlChange,
                    suffix = @Composable {
                        TextButton(onClick = { }) {
                            Text(text = "自动选择")
                        }
                    }
                )

                // Multi-line description field that ends with the Done action, being the last
                // input in the form.
                BbClearableOutlineTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                    label = stringResource(id = R.string.book_desc),
                    text = uiState.intro,
                    singleLine = false,
                    keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                    onTextChange = onIntroChange
                )

                // Leaves 32 dp of empty space below the last field when the column is scrolled to
                // its end.
                Spacer(modifier = Modifier.height(32.dp))
            }
        }
    }
}

/**
 * Centres a 100 dp square holding a 90 dp circular cover at its top and a 32 dp circular icon
 * button at its bottom-right corner. The cover spans 0–90 dp down and the badge 68–100 dp, so the
 * badge overlaps the cover's lower edge. Both call onClickButton.
 */
@Composable
private fun AvatarSection(
    modifier: Modifier = Modifier,
    avatar: String,
    onClickButton: () -> Unit,
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The 10 dp beyond the cover's size lets the badge sit partly outside the circle instead
        // of hiding the image.
        Box(
            Modifier.size(100.dp),
            contentAlignment = Alignment.TopStart
        ) {
            CoverImage(
                modifier = Modifier
                    .size(90.dp)
                    .align(Alignment.TopCenter),
                url = avatar,
                onClick = onClickButton,
                shape = CircleShape,
                shadowElevation = ElevationLevel.level1,
                tonalElevation = ElevationLevel.level1
            )
            // With no elevation, the 1 dp primary-colored border is what separates the badge from
            // the image beneath it.
            Surface(
                modifier = Modifier.align(Alignment.BottomEnd),
                shape = CircleShape,
                tonalElevation = 0.dp,
                shadowElevation = 0.dp,
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary),
            ) {
                // Gives a 32 dp touch target around a 16 dp icon, using the same handler as the
                // cover, so both open the same dialog.
                IconButton(
                    modifier = Modifier.size(32.dp),
                    onClick = onClickButton,
                    content = {
                        Icon(
                            imageVector = BbIcons.addAPhoto,
                            modifier = Modifier.size(16.dp),
                            contentDescription = stringResource(id = R.string.action_share_to)
                        )
                    })
            }
        }
    }
}
