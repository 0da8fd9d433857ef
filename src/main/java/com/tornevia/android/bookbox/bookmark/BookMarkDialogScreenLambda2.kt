/*
 * Draws an 18 dp add icon tinted with the theme's primary colour, labelled for screen readers as
 * adding a new tag.
 */
package com.tornevia.android.bookbox.bookmark

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.designsystem.icon.BbIcons

@Composable
private fun BookMarkDialogScreenLambda2() {
    Icon(
        imageVector = BbIcons.add,
        contentDescription = "add new tag",
        modifier = Modifier.size(18.dp),
        tint = MaterialTheme.colorScheme.primary
    )
}
