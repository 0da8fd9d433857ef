/*
 * A shared composable draws the chat icon from BbIcons, tinted with the current theme's primary
 * color.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

internal object ComposableSingletonsBookExcerptCardKt1 :
    @Composable
    (() -> Unit) {

    @Composable
    override fun invoke() {
        // With a null content description, accessibility services treat the icon as decorative and
        // do not announce it.
        Icon(
            imageVector = BbIcons.chat,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary,
        )
    }
}
