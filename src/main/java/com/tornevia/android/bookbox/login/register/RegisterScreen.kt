/*
 * Renders the registration form as a stateless Compose screen. Every value it shows comes from
 * RegisterUiState, and every user action is passed out through a callback, so the caller owns all
 * state, validation and navigation. The email, code and password fields each take their error flag
 * and supporting text from a matching error-message string. A loading dialog is drawn alongside
 * the scaffold while an action runs. Snackbar messages from the state are shown through a
 * remembered host and reported back through onDismissSnackbar. Submission starts either from the
 * register button or from the keyboard's Done action on the password field.
 */
package com.tornevia.android.bookbox.login.register

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.BbClearableOutlineTextField
import com.tornevia.android.bookbox.common.ui.BbPasswordOutlineTextField
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbButton
import com.tornevia.android.bookbox.common.ui.components.BbTextButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * Holds no logic of its own. Text fields display uiState values, so typed characters appear only
 * after the matching callback leads the caller to supply a new uiState.
 */
@Composable
fun RegisterScreen(
    uiState: RegisterUiState,
    onClickNavigationIcon: () -> Unit,
    onEmailTextChange: (String) -> Unit,
    onCodeTextChange: (String) -> Unit,
    onSendCodeClick: () -> Unit,
    onPwdChange: (String) -> Unit,
    onCheckAgree: (Boolean) -> Unit,
    onPrivacyClick: () -> Unit,
    onAgreementClick: () -> Unit,
    onSubmit: () -> Unit,
    onLoginClick: () -> Unit,
    onDismissSnackbar: () -> Unit
) {
    // remember keeps one SnackbarHostState across recompositions. The SnackbarHost in the scaffold
    // and SnackbarEffect therefore share the same host.
    val snackbarHostState = remember { SnackbarHostState() }
    val snackbarState = uiState.snackbarState
    // This trailing lambda is the only place on this screen that calls onDismissSnackbar.
    SnackbarEffect(snackbarHostState, snackbarState) {
        onDismissSnackbar()
    }
    // Shown whenever actionLoading is true and gone as soon as the caller sets it back to false.
    // Nothing here disables the form fields while it is up.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = stringResource(id = R.string.register),
                navigationIcon = BbIcons.arrowBack,
                navigationIconContentDescription = "go back",
                onNavigationClick = onClickNavigationIcon
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        }
    ) {padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = "注册",
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium
            )
            // The error flag comes from isNotBlank, so an empty or whitespace-only message such as
            // "" or "  " leaves the field in its normal state. Any other text turns the field to
            // error and shows that text below it. ImeAction.Next moves focus on to the code field.
            BbClearableOutlineTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                label = stringResource(id = R.string.passport),
                text = uiState.email,
                onTextChange = onEmailTextChange,
                isError = uiState.emailErrorMessage.isNotBlank(),
                supportingText = { Text(text = uiState.emailErrorMessage) },
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Next,
                ),
                singleLine = true,
            )
            // Puts the code field and the send-code button on one line, aligned to the top so the
            // button stays level with the field when an error message appears below it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) lets the code field take whatever width the send-code button leaves
                // over. The end padding keeps an 8dp gap between them.
                BbClearableOutlineTextField(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    label = stringResource(id = R.string.verify_code),
                    text = uiState.code,
                    onTextChange = onCodeTextChange,
                    isError = uiState.codeErrorMessage.isNotBlank(),
                    supportingText = { Text(text = uiState.codeErrorMessage) },
                    keyboardOptions = KeyboardOptions.Default.copy(
                        imeAction = ImeAction.Next
                    ),
                    singleLine = true
                )
                // Both the enabled flag and the label come from state, so any cooldown or changing
                // button text is driven by the caller. This screen only fires onSendCodeClick.
                BbButton(
                    modifier = Modifier.padding(top = 10.dp),
                    onClick = onSendCodeClick,
                    enabled = uiState.canSendCode,
                    content = {
                        Text(text = uiState.codeButtonText)
                    }
                )
            }
            // Unlike the two clearable fields, this field receives its label as a string resource
            // id rather than a resolved string. It follows the same isNotBlank error rule.
            BbPasswordOutlineTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                label = R.string.password,
                text = uiState.pwd,
                onTextChange = onPwdChange,
                supportingText = { Text(text = uiState.pwdErrorMessage) },
                isError = uiState.pwdErrorMessage.isNotBlank(),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        onSubmit()
                    }
                )
            )
            // The agreement line has only top padding, so it starts at the column's edge rather
            // than at the 16dp inset the fields use.
            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The checked state mirrors uiState.checkAgree, so the box changes only after the
                // caller stores the value reported through onCheckAgree.
                Checkbox(checked = uiState.checkAgree, onCheckedChange = onCheckAgree)
                Text(
                    text = "阅读并同意",
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.labelMedium
                )
                // Only this text and the privacy text further along are clickable. Both use the
                // primary color, while the connecting words use onSurface.
                Text(
                    text = "用户协议",
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .clickable {
                            onAgreementClick()
                        },
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.labelMedium
                )
                Text(
                    text = "和",
                    modifier = Modifier.padding(start = 4.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.labelMedium
                )
                // Opens the privacy content through onPrivacyClick. It is separate from the
                // agreement link so the caller can route the two independently.
                Text(
                    text = "隐私政策", modifier = Modifier
                        .padding(start = 4.dp)
                        .clickable {
                            onPrivacyClick()
                        },
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.labelMedium
                )
            }
            // Enabled only when uiState.enable is true. The screen does not combine checkAgree or
            // the field errors itself, so that value must be computed by the caller.
            BbButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                onClick = onSubmit,
                enabled = uiState.enable,
                content = {
                    Text(text = "注册")
                }
            )
            // Placed between the register button and the login prompt row, taking the remaining
            // vertical space.
            Spacer(modifier = Modifier.weight(1f))
            // The login prompt row is centred across the full width, unlike the start-aligned
            // agreement row above it.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "已有帐号？",
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.labelLarge
                )
                // Hands navigation to the login screen to the caller through onLoginClick. No form
                // state is cleared here.
                BbTextButton(
                    content = {
                        Text(text = "直接登录")
                    },
                    onClick = onLoginClick
                )
            }
        }
    }
}
