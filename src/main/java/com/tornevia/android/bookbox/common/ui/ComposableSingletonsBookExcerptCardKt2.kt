/*
 * A shared composable draws the content-copy icon from BbIcons in the current theme's primary
 * color.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

internal object ComposableSingletonsBookExcerptCardKt2 :
    @Composable
    (() -> Unit) {

    @Composable
    override fun invoke() {
        // The tint is read from MaterialTheme during composition, so it follows the theme around
        // the call site.
        Icon(
            imageVector = BbIcons.contentCopy,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary,
        )
    }
}
