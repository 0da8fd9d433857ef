/*
 * Gives navigation colors taken from the current MaterialTheme color scheme, so they follow
 * whichever theme wraps the caller.
 */
package com.tornevia.android.bookbox.common.ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

object BbNavigationDefaults {
    @Composable
    fun navigationContentColor() = MaterialTheme.colorScheme.onSurfaceVariant

    @Composable
    fun navigationSelectedItemColor() = MaterialTheme.colorScheme.onPrimaryContainer

    @Composable
    fun navigationIndicatorColor() = MaterialTheme.colorScheme.primaryContainer
}
