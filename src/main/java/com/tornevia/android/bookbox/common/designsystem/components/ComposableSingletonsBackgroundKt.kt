/*
 * Keeps four composable lambdas in an object, so each is created once and then shared. lambda2 and
 * lambda4 each draw a 100.dp square BbBackground around lambda1 or lambda3.
 */
package com.tornevia.android.bookbox.common.designsystem.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shared composable lambdas: two empty contents, each wrapped in a 100.dp BbBackground.
object ComposableSingletonsBackgroundKt {
    internal val lambda1: @Composable () -> Unit = { }

    /**
     * Draws the same as lambda4; only the content lambda passed in differs.
     */
    internal val lambda2: @Composable () -> Unit = {
        BbBackground(Modifier.size(100.dp), lambda1)
    }

    internal val lambda3: @Composable () -> Unit = { }

    internal val lambda4: @Composable () -> Unit = {
        BbBackground(Modifier.size(100.dp), lambda3)
    }
}
