/*
 * Renders the account-deletion risk notice: a top bar with a back action, three warning paragraphs
 * and an error-coloured bottom button. Tapping the button only opens a confirmation dialog, and
 * onSubmit runs only when the user confirms. Either choice closes the dialog. Loading and snackbar
 * state come from DeleteAccountUiState, and onDismissSnackbar reports dismissal back.
 */
package com.tornevia.android.bookbox.deleteaccount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.ConfirmDialog
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
fun DeleteAccountScreen(
    uiState: DeleteAccountUiState,
    onClickNavigation: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onSubmit: () -> Unit
) {
    // Remembered so one host survives recomposition, and shared by SnackbarEffect and the
    // scaffold's SnackbarHost.
    val snackbarHostState = remember { SnackbarHostState() }
    // Passes the current snackbar state to SnackbarEffect, with onDismissSnackbar as the callback
    // it invokes on dismissal.
    SnackbarEffect(snackbarHostState, uiState.snackbarState) { onDismissSnackbar() }
    // While actionLoading is true, the loading dialog is drawn over the screen.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }

    // Held locally with remember instead of in uiState, so only this composable decides when the
    // confirmation dialog shows.
    var showConfirmDialog by remember {
        mutableStateOf(false)
    }
    if (showConfirmDialog) {
        ConfirmDialog(title = "注销账号",
            text = "确定要注销账号吗？",
            onDismiss = {
                showConfirmDialog = false
            },
            onConfirm = {
                showConfirmDialog = false
                onSubmit()
            })
    }
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "风险告知",
                navigationIcon = BbIcons.arrowBack,
                onNavigationClick = onClickNavigation,
            )
        },
        bottomBar = {
            BottomAppBar {
                // Only opens the confirmation dialog, and deletion waits for onConfirm.
                BbButton(
                    onClick = { showConfirmDialog = true },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    colors = ButtonDefaults.buttonColors().copy(
                        containerColor = MaterialTheme.colorScheme.error,
                        contentColor = MaterialTheme.colorScheme.onError
                    )
                ) {
                    Text("确定注销账号")
                }
            }
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        }) {
        // Body paragraphs are stacked with 16dp gaps inside 16dp padding on every side.
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
        Text(text = "注销账号是非常严肃的事情，一旦注销后任何信息将不可恢复，请仔细检查本文档或向我们联系询问是否确定要注销您的账号。")
        Text(text = "示例工作室保留对本风险事项的解释权以及对因误解导致的一切费用的免责权利。")
        Text(text = "应用商店一般提供取消订阅入口，这可能会持续时间或许直到本年会员结束，但您始终需要手动关闭您的订阅续期。")
        }
    }
}
