package com.tornevia.android.bookbox.airdate

import androidx.annotation.StringRes
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

/**
 * A line of message text from a string resource, as an empty page shows it.
 */
@Composable
fun UiText(
    modifier: Modifier = Modifier,
    @StringRes text: Int,
) {
    // The string is resolved from the resource id at composition, so it follows the current
    // locale; centred as empty pages show it.
    Text(
        modifier = modifier,
        text = stringResource(text),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium,
        textAlign = TextAlign.Center,
    )
}
