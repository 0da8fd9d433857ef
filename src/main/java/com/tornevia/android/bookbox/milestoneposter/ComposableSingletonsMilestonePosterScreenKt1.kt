package com.tornevia.android.bookbox.milestoneposter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Built once as a singleton, so every composition reuses the same button-content lambda.
 */
internal object ComposableSingletonsMilestonePosterScreenKt1 {
    // Label of the "save to album" button
    val content: @Composable RowScope.() -> Unit = {
        Text("保存到相册")
    }
}
