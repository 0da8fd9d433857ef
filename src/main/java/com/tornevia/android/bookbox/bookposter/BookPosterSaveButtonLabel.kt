/*
 * Defines the save button's label as a RowScope composable lambda that fits BbButton's content
 * slot.
 */
package com.tornevia.android.bookbox.bookposter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val BookPosterSaveButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        "保存到相册",
    )
}
