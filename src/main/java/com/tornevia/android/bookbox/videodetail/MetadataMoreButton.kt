/*
 * Draws a text button with a fixed label and a trailing right arrow, which runs the metadata click
 * callback.
 */
package com.tornevia.android.bookbox.videodetail

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.tornevia.android.bookbox.common.ui.components.BbTextButton

@Composable
internal fun MetadataMoreButton(
    onClickMetadata: () -> Unit,
) {
    BbTextButton(onClick = onClickMetadata) {
        Text(text = "更多")
        // The icon has no content description, so accessibility services announce only the text
        // label.
        Icon(
            imageVector = Icons.Outlined.ArrowRight,
            contentDescription = null,
        )
    }
}
