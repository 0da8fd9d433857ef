/*
 * Builds the editor's bottom action bar inside a row supplied by the caller. Each press reads both
 * episode text states at click time, turns them into numbers and hands them to onSubmit, which
 * decides what to do with the range.
 */
package com.tornevia.android.bookbox.airdateEditor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.components.BbButton

/**
 * Two weighted buttons and a trailing spacer laid out in the caller's row; both submit the same
 * parsed episode range, "update one" with reset false and "update" with reset true.
 */
@Composable
fun RowScope.BottomBarButtons(
    onSubmit: (Int, Int, Boolean) -> Unit,
    firstEp: MutableState<String>,
    lastEp: MutableState<String>,
    uiState: AirDateEditorUiState
) {
    // Blank or non-numeric input falls back to first 1 and last 0, so fields "" and "x" submit (1,
    // 0, false).
    BbButton(
        onClick = {
            val first = firstEp.component1().toIntOrNull() ?: 1
            val last = lastEp.component1().toIntOrNull() ?: 0
            onSubmit(first, last, false)
        },
        modifier = Modifier
            .weight(1f, false)
            .padding(start = 16.dp),
        enabled = uiState.videoTitle.isNotBlank() && uiState.episodes.isNotEmpty()
    ) {
        Text(text = stringResource(id = R.string.update_one))
    }

    // Enabled only when a video title is present and at least one episode is loaded, the same rule
    // as the first button.
    BbButton(
        onClick = {
            val first = firstEp.component1().toIntOrNull() ?: 1
            val last = lastEp.component1().toIntOrNull() ?: 0
            onSubmit(first, last, true)
        },
        modifier = Modifier
            .weight(1f, false)
            .padding(start = 16.dp),
        enabled = uiState.videoTitle.isNotBlank() && uiState.episodes.isNotEmpty()
    ) {
        Text(text = stringResource(id = R.string.update))
    }

    // Padding of 16 dp on every side of an empty spacer makes it 32 dp wide after the buttons.
    Spacer(modifier = Modifier.padding(16.dp))
}
