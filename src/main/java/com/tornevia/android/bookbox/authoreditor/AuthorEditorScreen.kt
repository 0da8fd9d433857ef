/*
 * Renders the author create/edit form as a stateless Compose screen: every field value comes from
 * AuthorEditorUiState and every edit, save, retry or image choice goes back out through a
 * callback. The only local state is which dialog is open. Tapping the avatar opens an image-entry
 * dialog that either hands off to the gallery or camera callbacks or chains into a link dialog,
 * whose confirmed text goes to onChangeCover. The form is composed only once the detail load has
 * succeeded; any other load state shows a LoadingCard with retry instead.
 */
package com.tornevia.android.bookbox.authoreditor

import androidx.compose.foundation.BorderStroke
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.PhotoCamera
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
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.BbClearableOutlineTextField
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.CoverImage
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.components.ElevationLevel
import com.tornevia.android.bookbox.common.ui.components.ImageEntryDialog
import com.tornevia.android.bookbox.common.ui.components.LinkDialog
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
fun AuthorEditorScreen(
    uiState: AuthorEditorUiState,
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
    // Remembered so the same host survives recomposition; it is handed to SnackbarEffect with the
    // current snackbarState and onDismissSnackbar, and also to the scaffold's SnackbarHost below,
    // so both work on one host.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(
        snackbarHostState = snackbarHostState, 
        state = uiState.snackbarState, 
        onDismiss = onDismissSnackbar
    )
    // Dialog visibility lives only in this composition: plain remember keeps it across
    // recomposition but not across a configuration change, unlike the uiState fields.
    var showEnterLinkDialog by remember { mutableStateOf(false) }
    if(showEnterLinkDialog) {
        LinkDialog(
            onDismiss = remember { { showEnterLinkDialog = false } },
            onConfirm = remember(onChangeCover) { {
                // The confirm lambda is keyed on onChangeCover so a new callback from the caller
                // replaces the captured one; the dismiss lambda needs no key because it only
                // touches local state.
                showEnterLinkDialog = false
                onChangeCover(it)
            } },
        )
    }
    var showImageEntry by remember { mutableStateOf(false) }
    if(showImageEntry) {
        // Every option closes this dialog first, so at most one of the two local dialogs is open
        // after the click; gallery and camera are forwarded to the caller, link stays inside this
        // screen.
        ImageEntryDialog(
            onDismiss = remember { { showImageEntry = false } },
            onClickGallery = remember(onChooseImageByGallery) { {
                    showImageEntry = false
                    onChooseImageByGallery()
                }
            },
            onClickCamera = remember(onChooseImageByCamera) { {
                    showImageEntry = false
                    onChooseImageByCamera()
                }
            },
            onClickLink = remember { {
                    // Clearing one flag and setting the other in the same click swaps the entry
                    // dialog for the link dialog on the next recomposition without both showing.
                    showImageEntry = false
                    showEnterLinkDialog = true
                }
            },
        )
    }
    // Shown on top of the whole screen whenever either flag is true, independent of the detail
    // load state.
    if(uiState.actionLoading || uiState.avatarLoading) {
        DialogBoxLoading()
    }
    BbScaffold(
        topBar = {
            BbTopAppBar(
                navigationIcon = BbIcons.close,
                title = uiState.barTitle,
                onNavigationClick = onNavigationClick,
                actions = {
                    if(uiState.isSuccess) {
                        // The save action exists only while uiState.isSuccess is true, so onSubmit
                        // cannot be fired from the top bar otherwise.
                        TextButton(
                            onClick = onSubmit
                        ) {
                            Text(text = stringResource(id = R.string.save))
                        }
                    }
                }
            )
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        }
    ) {
        // Only LoadingState.Success shows the form; every other state falls through to the
        // LoadingCard branch.
        if(uiState.detailLoadingState is LoadingState.Success) {
            // padding(it) applies the scaffold's inner padding so the form starts below the top
            // bar; vertical scrolling keeps a long intro reachable.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it)
                    .verticalScroll(rememberScrollState())
            ) {
                // The click only raises the local flag; the actual image choice is made in
                // ImageEntryDialog above.
                AvatarSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    avatar = uiState.avatarUrl,
                    onClickButton = remember { { showImageEntry = true } }
                )
                // In edit mode the name is shown as a read-only title and onNameChange is never
                // wired; only outside edit mode can the name be typed.
                if(uiState.isEditMode) {
                    Text(
                        text = uiState.name,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        color = MaterialTheme.colorScheme.onSurface,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLarge
                    )
                } else {
                    // ImeAction.Next lets the keyboard move on to the homepage field.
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
                // The link icon is decorative, so it carries no content description.
                BbClearableOutlineTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                    label = "个人主页",
                    text = uiState.officialUrl,
                    singleLine = true,
                    suffix = {
                        Icon(
                            imageVector = Icons.Filled.Link,
                            contentDescription = null
                        )
                    },
                    keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                    onTextChange = onOfficialUrlChange,
                )
                // Multi-line intro field; ImeAction.Done marks it as the last input of the form.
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
                // Trailing space so the last field can scroll clear of the bottom edge.
                Spacer(modifier = Modifier.height(32.dp))
            }
        } else {
            // Receives the non-success state and forwards retries to onRetry.
            LoadingCard(
                loadingState = uiState.detailLoadingState, 
                onRetry =  onRetry
            )
        }
    }
}
/**
 * Draws the circular avatar with a camera badge at its lower-right; tapping either the image or
 * the badge calls the same onClickButton.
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
        // The 100dp box holds a 90dp image anchored top-centre, leaving 10dp below and at the
        // sides so the BottomEnd badge overlaps the circle's edge instead of covering its middle.
        Box(
            modifier = Modifier.size(100.dp),
            contentAlignment = Alignment.TopStart
        ) {
            CoverImage(
                modifier = Modifier
                    .size(90.dp)
                    .align(Alignment.TopCenter),
                url = avatar,
                onClick = onClickButton,
                shape = CircleShape,
                tonalElevation = ElevationLevel.level1,
                shadowElevation = ElevationLevel.level1
            )
            // Bordered circular surface that gives the 32dp camera button a ring in the primary
            // colour.
            Surface(
                modifier = Modifier.align(Alignment.BottomEnd),
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary),
                shape = CircleShape
            ) {
                IconButton(
                    modifier = Modifier.size(32.dp),
                    onClick = onClickButton
                ) {
                    Icon(
                        imageVector = Icons.Filled.PhotoCamera,
                        contentDescription = "选择图片"
                    )
                }
            }
        }
    }
}
