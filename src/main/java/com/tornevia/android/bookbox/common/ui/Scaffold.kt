/*
 * Wraps the Material 3 Scaffold so screens get the app's defaults in one place. The container
 * color falls back to the theme background and the content insets to ScaffoldDefaults. The top
 * bar, bottom bar, snackbar host and floating action button slots each default to an empty
 * composable, so callers pass only what they use.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The app's screen frame: Material 3 Scaffold with the app's background as container color.
 */
@Composable
fun BbScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    containerColor: Color = MaterialTheme.colorScheme.background,
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit
) {
    // Every argument passes straight through. The content lambda receives the padding Scaffold
    // computes from the bars and insets, and callers must apply it or their content is drawn
    // beneath the bars.
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        snackbarHost = snackbarHost,
        floatingActionButton = floatingActionButton,
        containerColor = containerColor,
        contentWindowInsets = contentWindowInsets,
        content = content
    )
}
