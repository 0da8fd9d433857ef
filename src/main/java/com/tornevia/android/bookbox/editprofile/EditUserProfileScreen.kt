/*
 * Renders the edit-profile form from an EditUserProfileUiState and reports each user action
 * through callbacks, keeping only dialog visibility as local state. Tapping the avatar opens an
 * image-source chooser. Gallery and camera close the chooser and call their callbacks, while the
 * link option replaces it with a link dialog whose confirmed text goes to onChangeCover. A
 * blocking loading dialog shows while actionLoading is true, and snackbar messages are dismissed
 * back through onDismissSnackbar.
 */
package com.tornevia.android.bookbox.editprofile

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.BbClearableOutlineTextField
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.CoverImage
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.components.ElevationLevel
import com.tornevia.android.bookbox.common.ui.components.ImageEntryDialog
import com.tornevia.android.bookbox.common.ui.components.LinkDialog
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
internal fun EditUserProfileScreen(
    uiState: EditUserProfileUiState,
    onClickNavigationIcon: () -> Unit,
    onSubmit: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onChangeCover: (String) -> Unit,
    onChooseImageByCamera: () -> Unit,
    onChooseImageByGallery: () -> Unit,
    onNameChange: (String) -> Unit,
) {
    // SnackbarEffect drives this remembered host and the scaffold's SnackbarHost displays it, so
    // both must share this one instance.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        state = uiState.snackbarState,
        onDismiss = onDismissSnackbar
    )
    // Only the chooser's link option sets this flag to true; tapping the avatar never opens the
    // link dialog directly.
    val showLinkDialog = remember {
        mutableStateOf(false)
    }
    if (showLinkDialog.value) {
        // Confirming hides the dialog and then forwards the entered text to onChangeCover, while
        // dismissing only hides it.
        LinkDialog(
            onDismiss = { showLinkDialog.value = false },
            onConfirm = {
                showLinkDialog.value = false
                onChangeCover(it)
            }
        )
    }
    val showImageEntry = remember {
        mutableStateOf(false)
    }
    if (showImageEntry.value) {
        // Every option clears showImageEntry before acting, so the chooser never stays open behind
        // the camera, gallery or link flow. The link option then raises showLinkDialog, so the two
        // dialogs appear one after the other.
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
    // No dismiss callback is given here, so only the caller clearing actionLoading removes this
    // dialog.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = stringResource(R.string.edit_profile),
                navigationIcon = BbIcons.arrowBack,
                navigationIconContentDescription = "go back",
                onNavigationClick = onClickNavigationIcon
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The full-width Box centres the avatar, while the Column aligns its other children to
            // the start.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // Tapping only opens the chooser; the image actually changes through the callbacks
                // wired above.
                AvatarSection(
                    avatar = uiState.avatar,
                    onClick = { showImageEntry.value = true }
                )
            }
            // Text and error styling both come from uiState, so the field shows whatever the
            // caller stores after onNameChange. The supporting text is rendered even when
            // nameIsError is false.
            BbClearableOutlineTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                label = "昵称",
                text = uiState.name,
                supportingText = { Text(text = uiState.nameSupportText) },
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Text),
                isError = uiState.nameIsError,
                onTextChange = onNameChange
            )
            // onSubmit is passed through unchanged, and nameIsError is not checked on this screen.
            BbButton(
                onClick = onSubmit,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            ) {
                Text(text = "提交")
            }
        }
    }
}

@Composable
private fun AvatarSection(avatar: String, onClick: () -> Unit) {
    // The 100dp box is 10dp wider than the 90dp top-centred image, so the bottom-end badge
    // overlaps the image's lower-right edge instead of covering its centre.
    Box(
        modifier = Modifier.size(100.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The image uses the same onClick as the badge, so either tap opens the chooser.
        CoverImage(
            modifier = Modifier
                .size(90.dp)
                .align(Alignment.TopCenter),
            onClick = onClick,
            url = avatar,
            emptyPlaceholder = R.drawable.user_default_avatar,
            shape = CircleShape,
            shadowElevation = ElevationLevel.level1,
        )
        // The 32dp button sets the badge size, and the 16dp icon leaves room inside the 1dp
        // primary-coloured circular outline.
        Surface(
            modifier = Modifier.align(Alignment.BottomEnd),
            shape = CircleShape,
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary)
        ) {
            IconButton(onClick = onClick, modifier = Modifier.size(32.dp)) {
                Icon(
                    imageVector = BbIcons.addAPhoto,
                    contentDescription = "edit avatar",
                    tint = MaterialTheme.colorScheme.outline,
                    modifier = Modifier.size(16.dp)
                )
            }
        }
    }
}
