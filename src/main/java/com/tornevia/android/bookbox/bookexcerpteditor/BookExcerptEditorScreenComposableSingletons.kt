/*
 * Holds shared composable lambdas: two fixed text labels and a preview that renders BookSection
 * with placeholder values.
 */
package com.tornevia.android.bookbox.bookexcerpteditor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object `ComposableSingletons$BookExcerptEditorScreenKt` {
    /**
     * The receiver is RowScope, so this lambda fits only slots typed as row-scoped content.
     */
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(text = "章节")
    }
    /**
     * It has no receiver, unlike lambda-1, so it fits plain composable content slots.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Text(text = "摘录于哪一页，方便后续查找")
    }

    // Preview content with placeholder book data and a no-op click handler
    internal val `lambda-3`: @Composable () -> Unit = {
        BookSection(modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp), "", "book title", "book caption") { }
    }
}
