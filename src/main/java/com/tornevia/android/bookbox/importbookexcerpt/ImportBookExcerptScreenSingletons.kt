/*
 * Exposes the two import-screen label lambdas through one object, so callers get the same
 * instances on every access.
 */
package com.tornevia.android.bookbox.importbookexcerpt

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ImportBookExcerptScreenSingletons {
    val parseLabel: @Composable RowScope.() -> Unit =
        ImportBookExcerptParseLabel

    val pickBookLabel: @Composable RowScope.() -> Unit =
        ImportBookExcerptPickBookLabel
}
