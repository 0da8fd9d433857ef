/*
 * Draws the link-import form from an ImportLinkUiState and hands every user action back through
 * its callbacks, holding no state of its own except the snackbar host. The caller owns the url:
 * each keystroke goes to onInputChange and only comes back as uiState.url, so the field shows
 * whatever the state holds. While actionLoading is true a loading dialog is shown, and
 * snackbarState is passed to SnackbarEffect together with onDismissSnackbar. The title and the
 * placeholder arrive as parameters, so the same screen can serve different kinds of link.
 */
package com.tornevia.android.bookbox.importlink

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.BbClearableOutlineTextField
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbButton
import com.tornevia.android.bookbox.common.ui.components.BbTextButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * Adding a book or a video from a link: the link field, the button that imports it, the list of
 * the sites the server reads, and where to ask for a new one.
 */
@Composable
fun ImportLinkScreen(
    uiState: ImportLinkUiState,
    toolbarTitle: String,
    inputPlaceholder: String,
    onBack: () -> Unit,
    onInputChange: (String) -> Unit,
    onDismissSnackbar: () -> Unit,
    onImportClick: () -> Unit,
    onRequestSiteList: () -> Unit,
    onRequestFeedback: () -> Unit,
) {
    // Remembered so the same host, and any snackbar it is showing, survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // The dismiss callback goes along with the state, which gives the caller its point to reset
    // snackbarState.
    SnackbarEffect(snackbarHostState, uiState.snackbarState, onDismissSnackbar)
    // Composed ahead of the scaffold. As a dialog it sits above the form for as long as
    // actionLoading stays true.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = toolbarTitle,
                navigationIcon = BbIcons.arrowBack,
                onNavigationClick = onBack,
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            BbClearableOutlineTextField(
                modifier = Modifier.fillMaxWidth(),
                label = "链接",
                text = uiState.url,
                placeholder = { Text(inputPlaceholder) },
                onTextChange = onInputChange,
            )
            // Enabled only for a url that is not blank, so onImportClick cannot be reached from
            // this button with an empty field or one that holds only spaces, such as "   ".
            BbButton(
                onClick = onImportClick,
                enabled = uiState.url.isNotBlank(),
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(text = "确定")
            }
            // Neither text button does any work itself. Showing the site list and reaching the
            // feedback channel are both left to the caller's callbacks.
            BbTextButton(onClick = onRequestSiteList) {
                Text(stringResource(R.string.see_support_sites))
            }
            BbTextButton(onClick = onRequestFeedback) {
                Text(text = "如果需要支持新的网站，可到微信群/QQ频道反馈", style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
