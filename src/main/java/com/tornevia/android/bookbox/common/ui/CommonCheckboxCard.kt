/*
 * Draws a card holding a three-state checkbox and a label, both wired to one onClick, with no
 * state of its own.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp

/** A card with a title and a three-state checkbox; a tap anywhere on it calls [onClick]. */
@Composable
fun CommonCheckboxCard(
    modifier: Modifier = Modifier,
    text: String,
    checked: ToggleableState,
    onClick: () -> Unit,
) {
    OutlinedCard(onClick = onClick, modifier = modifier) {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The box only shows the state it is given. The caller chooses On, Off or
            // Indeterminate and must work out the next state when onClick fires.
            TriStateCheckbox(state = checked, onClick = onClick)
            Text(modifier = Modifier.weight(1f), text = text)
        }
    }
}
