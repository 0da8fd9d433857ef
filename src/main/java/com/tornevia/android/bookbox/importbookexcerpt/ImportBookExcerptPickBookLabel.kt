/*
 * Fixed label row content for choosing a book, using the default text color.
 */
package com.tornevia.android.bookbox.importbookexcerpt

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Suppress("ObjectPropertyName")
internal val ImportBookExcerptPickBookLabel: @Composable RowScope.() -> Unit =
    {
        Text(text = "选择图书")
    }
