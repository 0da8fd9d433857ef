/*
 * Supplies fixed black cancel text as button row content, held in one top-level lambda value
 * rather than a function.
 */
package com.tornevia.android.bookbox.imagegallery

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Suppress("ObjectPropertyName")
internal val ImageGalleryCancelLabel: @Composable RowScope.() -> Unit =
    {
        Text(text = "取消", color = Color.Black)
    }
