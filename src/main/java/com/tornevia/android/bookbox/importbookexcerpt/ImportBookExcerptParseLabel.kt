/*
 * Fixed label row content for the start-parsing action, left in the default text color, unlike the
 * gallery labels.
 */
package com.tornevia.android.bookbox.importbookexcerpt

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Suppress("ObjectPropertyName")
internal val ImportBookExcerptParseLabel: @Composable RowScope.() -> Unit =
    {
        Text(text = "开始解析")
    }
