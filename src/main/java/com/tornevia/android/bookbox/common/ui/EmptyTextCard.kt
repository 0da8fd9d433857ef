/*
 * Shows a centred placeholder text loaded from a string resource.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A list's empty row: the text of [textId], centred. */
@Composable
fun EmptyTextCard(modifier: Modifier = Modifier, @StringRes textId: Int) {
    // The caller's modifier comes first in the chain, so fillMaxWidth and the 32 dp padding are
    // always applied after whatever it passes.
    androidx.compose.material3.Text(
        modifier = modifier.fillMaxWidth().padding(32.dp),
        text = stringResource(textId),
        textAlign = TextAlign.Center,
    )
}
