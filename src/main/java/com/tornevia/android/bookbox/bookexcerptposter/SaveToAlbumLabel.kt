/*
 * Provides a fixed text label as a singleton that can be used wherever a RowScope composable
 * content lambda is expected.
 */
package com.tornevia.android.bookbox.bookexcerptposter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object SaveToAlbumLabel : @Composable RowScope.() -> Unit {
    @Composable
    override fun RowScope.invoke() {
        Text(text = "保存到相册")
    }
}
