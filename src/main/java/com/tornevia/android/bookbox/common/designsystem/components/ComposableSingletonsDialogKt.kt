/*
 * Nests two lambdas: lambda2 shows a Surface with default settings whose content is lambda1, which
 * draws ProgressIndicatorLoading at 60.dp.
 */
package com.tornevia.android.bookbox.common.designsystem.components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

// A 60.dp loading indicator placed on a Surface.
object ComposableSingletonsDialogKt {
    internal val lambda1: @Composable () -> Unit = {
        ProgressIndicatorLoading(60.dp)
    }

    internal val lambda2: @Composable () -> Unit = {
        Surface(content = lambda1)
    }
}
