package com.tornevia.android.bookbox.importbookexcerpt

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Holds the labels as single shared instances so callers reuse the same lambdas.
 */
object ImportBookExcerptScreenSingletons {
    @Suppress("ObjectPropertyName")
    val `lambda-1`: @Composable RowScope.() -> Unit =
        ImportBookExcerptParseLabel

    @Suppress("ObjectPropertyName")
    val `lambda-2`: @Composable RowScope.() -> Unit =
        ImportBookExcerptPickBookLabel
}
