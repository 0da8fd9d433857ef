/*
 * Renders the reset-password form from a ResetPasswordUiState and forwards every edit and tap to
 * the caller, keeping no form state itself. Each field shows the state's text with the state's
 * error message below it. A message that is not blank also switches the field to its error look,
 * so validation lives wholly in whoever builds the state. The send-code button's label and enabled
 * flag, and the submit button's enabled flag, come straight from the state too. Submitting can
 * start in two ways, the button and the Done key on the confirm field, and both call onSubmit.
 */
package com.tornevia.android.bookbox.login.resetpwd

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.BbClearableOutlineTextField
import com.tornevia.android.bookbox.common.ui.BbPasswordOutlineTextField
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * Reset password: account, verification code (with the send-code button), new password twice.
 * Laid out like the register screen.
 */
@Composable
fun ResetPasswordScreen(
    uiState: ResetPasswordUiState,
    onClickNavigationIcon: () -> Unit,
    onEmailTextChange: (String) -> Unit,
    onCodeTextChange: (String) -> Unit,
    onSendCodeClick: () -> Unit,
    onPwdChange: (String) -> Unit,
    onConfirmPwdChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onDismissSnackbar: () -> Unit
) {
    // Remembered across recompositions so a snackbar that is being shown is not lost.
    val snackbarHostState = remember { SnackbarHostState() }
    // When the snackbar goes away, onDismissSnackbar gives the caller its point to reset
    // snackbarState.
    SnackbarEffect(snackbarHostState, uiState.snackbarState) {
        onDismissSnackbar()
    }
    // The loading dialog is composed first and appears over the form while actionLoading is true.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }
    // The column inside scrolls vertically, so the lower fields and the submit button stay
    // reachable on a short screen.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "重置密码",
                navigationIcon = BbIcons.arrowBack,
                navigationIconContentDescription = "go back",
                onNavigationClick = onClickNavigationIcon
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The account field asks for the Password keyboard type, the same as the two password
            // fields, and Next moves on to the code field. isError follows emailErrorMessage being
            // not blank; an empty message gives the normal look, though the supporting text is
            // still composed.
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
            // The code field and the send-code button share one row, and weight(1f) gives the
            // field whatever width the button leaves over.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                BbClearableOutlineTextField(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    label = stringResource(id = R.string.verify_code),
                    text = uiState.code,
                    onTextChange = onCodeTextChange,
                    isError = uiState.codeErrorMessage.isNotBlank(),
                    supportingText = { Text(text = uiState.codeErrorMessage) },
                    keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                    singleLine = true
                )
                // Because the row aligns to Top, this top padding is what moves the button down
                // beside the field. Its text and its enabled flag both come from the state, so any
                // lock or changing label is set by the caller.
                BbButton(
                    modifier = Modifier.padding(top = 10.dp),
                    onClick = onSendCodeClick,
                    enabled = uiState.canSendCode,
                    content = { Text(text = uiState.codeButtonText) }
                )
            }
            // Unlike the text fields above, the password fields take their label as a string
            // resource id rather than a resolved string.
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
                    imeAction = ImeAction.Next,
                ),
            )
            // Done on this last field calls onSubmit just as the button below does. uiState.enable
            // gates only the button, not this key, so any check onSubmit relies on has to hold on
            // both paths.
            BbPasswordOutlineTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                label = R.string.confirm_password,
                text = uiState.confirmPwd,
                onTextChange = onConfirmPwdChange,
                supportingText = { Text(text = uiState.confirmPwdErrorMessage) },
                isError = uiState.confirmPwdErrorMessage.isNotBlank(),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(onDone = { onSubmit() })
            )
            // The label repeats the screen title. The enabled flag is the state's enable value,
            // which the caller works out.
            BbButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                onClick = onSubmit,
                enabled = uiState.enable,
                content = { Text("重置密码") }
            )
        }
    }
}
