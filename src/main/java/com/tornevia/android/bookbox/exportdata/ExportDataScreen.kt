/*
 * Renders a stateless export screen from an ExportDataUiState. It shows a top bar with a back
 * action and a list with one card per ExportDataTarget constant, where a radio button marks
 * uiState.currentTarget. A bottom-bar button calls onSubmit. User actions only go upward as
 * callbacks, so a selection or submission changes what is shown only after the caller supplies a
 * new uiState. Snackbar messages pass from uiState.snackbarState through SnackbarEffect into the
 * scaffold's SnackbarHost. A loading dialog is added while actionLoading is true.
 */
package com.tornevia.android.bookbox.exportdata

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.ExportDataTarget
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
fun ExportDataScreen(
    uiState: ExportDataUiState,
    onClickNavigationIcon: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onSubmit: () -> Unit,
    onClickTarget: (ExportDataTarget) -> Unit
) {
    // remember keeps one SnackbarHostState across recompositions, so SnackbarEffect and the
    // scaffold's SnackbarHost share the same object; a fresh instance on each recomposition would
    // lose a snackbar that is showing.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        state = uiState.snackbarState,
        onDismiss = onDismissSnackbar
    )
    // The dialog is emitted alongside the scaffold only while actionLoading is true, and it leaves
    // the composition as soon as the flag turns false.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = stringResource(id = R.string.export_data),
                navigationIcon = BbIcons.arrowBack,
                onNavigationClick = onClickNavigationIcon
            )
        },
        bottomBar = {
            BottomAppBar {
                BbButton(
                    onClick = onSubmit,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp)
                ) {
                    Text("确认")
                }
            }
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        contentWindowInsets = WindowInsets.statusBars
    ) { paddingValue ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(paddingValue)
        ) {
            // The fixed string keys of the header and spacer items are a different type from the
            // enum keys of the target items, so they cannot collide with them.
            item(key = "header") {
                ListItem(
                    headlineContent = { Text("支持的格式") },
                    leadingContent = { Icon(imageVector = BbIcons.export, contentDescription = null) }
                )
            }
            item(key = "header_spacer") {
                Spacer(modifier = Modifier.height(8.dp))
            }
            // entries yields every enum constant in declaration order, so a new constant gets its
            // own card with no change here; keying each item by its constant keeps item identity
            // stable if that order changes.
            items(
                items = ExportDataTarget.entries,
                key = { it }
            ) { target ->
                Card(
                    onClick = { onClickTarget(target) },
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .fillMaxWidth()
                        .height(80.dp)
                ) {
                    // SpaceBetween places the display name at the start of the row and the radio
                    // button at the end.
                    Row(
                        modifier = Modifier.fillMaxSize().padding(start = 16.dp, end = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = target.getDisplayName(),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.titleMedium
                        )
                        RadioButton(
                            selected = target == uiState.currentTarget,
                            onClick = { onClickTarget(target) }
                        )
                    }
                }
            }
            // The trailing spacer leaves 16dp below the last card so it doesn't sit flush against
            // the bottom bar when scrolled to the end.
            item(key = "end_spacer") {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
