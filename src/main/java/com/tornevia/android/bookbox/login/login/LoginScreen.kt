/*
 * Renders the login form as a stateless composable: every value it shows comes from LoginUiState,
 * and every user action goes out through a callback, so the caller owns the state and decides what
 * each event does. The loading dialog and the privacy dialog appear only while their flags in the
 * state are set, and they are emitted next to the scaffold rather than inside it. Submission can
 * come from the login button or from the keyboard's Done action on the password field, and both
 * call onSubmit.
 */
package com.tornevia.android.bookbox.login.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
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
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.BbClearableOutlineTextField
import com.tornevia.android.bookbox.common.ui.BbPasswordOutlineTextField
import com.tornevia.android.bookbox.common.ui.components.BbButton
import com.tornevia.android.bookbox.common.ui.components.BbTextButton
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.login.PrivacyDialog

/**
 * Holds no state of its own apart from the remembered snackbar host. It redraws whenever the
 * caller passes a new uiState, so fields and errors change only after the caller updates that
 * state from the callbacks.
 */
@Composable
fun LoginScreen(
    uiState: LoginUiState,
    onForgetPasswordClick: () -> Unit,
    onRegisterClick: () -> Unit,
    onHelperClick: () -> Unit,
    onEmailTextChange: (String) -> Unit,
    onPasswordTextChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onPrivacyClick: () -> Unit,
    onAgreementClick: () -> Unit,
    onDisagreePrivacy: () -> Unit,
    onAgreePrivacy: () -> Unit,
) {
    // remember keeps one SnackbarHostState across recompositions; creating a new one each time
    // would drop a snackbar that is being shown.
    val snackbarHostState = remember { SnackbarHostState() }
    // Gets the same host instance that the scaffold's SnackbarHost displays, so what
    // SnackbarEffect queues appears in the scaffold; onDismissSnackbar lets the caller reset
    // snackbarState.
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        state = uiState.snackbarState,
        onDismiss = { onDismissSnackbar() }
    )

    // Shown for as long as actionLoading stays true; the caller must clear the flag to remove it.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }

    // Agree and disagree only report to the caller, so the dialog stays open until the caller sets
    // showPrivacyDialog to false.
    if (uiState.showPrivacyDialog) {
        PrivacyDialog(
            onPrivacyClick = onPrivacyClick,
            onAgreementClick = onAgreementClick,
            onDisagree = onDisagreePrivacy,
            onAgree = onAgreePrivacy
        )
    }

    BbScaffold(
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) }
    ) {
        // Modifier order matters: the scaffold's content padding comes first, then a 64dp top gap,
        // then 16dp side margins inside the full width. verticalScroll comes last, so the padded
        // content is what scrolls.
        Column(
            modifier = Modifier
                .padding(it)
                .padding(top = 64.dp)
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "登录",
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "还没有账号？",
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.labelLarge
                )
                BbTextButton(
                    onClick = onRegisterClick
                ) {
                    Text(text = "免费注册")
                }
            }
            // Errors are driven by the message text alone: a blank emailErrorMessage means no
            // error, while any non-blank text turns the field to its error state and also shows as
            // supporting text. With ImeAction.Next, the keyboard's action key moves focus on to
            // the password field.
            BbClearableOutlineTextField(
                label = stringResource(R.string.passport),
                text = uiState.email,
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                supportingText = { Text(text = uiState.emailErrorMessage) },
                isError = uiState.emailErrorMessage.isNotBlank(),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Next
                ),
                onTextChange = onEmailTextChange,
            )
            // Uses the same blank-or-not error rule as the email field; the Done key calls
            // onSubmit just as the login button does.
            BbPasswordOutlineTextField(
                label = R.string.password,
                text = uiState.password,
                supportingText = { Text(text = uiState.passwordErrorMessage) },
                isError = uiState.passwordErrorMessage.isNotBlank(),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = { onSubmit() }),
                onTextChange = onPasswordTextChange,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
            )
            // BottomEnd places the forgot-password button at the end edge, just under the password
            // field.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.BottomEnd
            ) {
                BbTextButton(
                    onClick = onForgetPasswordClick,
                ) {
                    Text(text = "忘记密码？")
                }
            }
            // Whether the button can be pressed depends only on uiState.enable, which the caller
            // computes.
            BbButton(
                enabled = uiState.enable,
                onClick = onSubmit,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(text = "登录")
            }
            // Centres the help link 4dp below the login button.
            Box(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                BbTextButton(
                    onClick = onHelperClick
                ) {
                    Text(text = "遇到问题？")
                }
            }

        }
    }

}
