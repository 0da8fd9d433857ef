/*
 * Holds four composable lazy-grid item lambdas as properties of a single object, so each is
 * created once and the same instance is handed out every time it is used. One lambda shows a
 * centred placeholder line saying there is no recent activity. The other three show fixed section
 * headings through the shared DashboardSectionHead. None of them reads any state, so each always
 * draws the same content.
 */
package com.tornevia.android.bookbox.videodashboard.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.ui.DashboardSectionHead

/**
 * The dollar sign in the name means Kotlin code must quote it in backticks to refer to it.
 */
object `ComposableSingletons$VideoDashboardScreenKt` {

    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming", "ktlint:standard:function-signature")
    internal val `lambda-1`: @Composable LazyGridItemScope.() -> Unit =
            @Composable { Text(
                text = "暂无最近活动",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center
            ) }

    /**
     * Heading for the progress section.
     */
    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming", "ktlint:standard:function-signature")
    internal val `lambda-2`: @Composable LazyGridItemScope.() -> Unit =
            @Composable { DashboardSectionHead("进度") }

    /**
     * Heading for the type section, with the same fixed-label pattern.
     */
    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming", "ktlint:standard:function-signature")
    internal val `lambda-3`: @Composable LazyGridItemScope.() -> Unit =
            @Composable { DashboardSectionHead("类型") }

    /**
     * Heading for the catch-all "other" section.
     */
    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming", "ktlint:standard:function-signature")
    internal val `lambda-4`: @Composable LazyGridItemScope.() -> Unit =
            @Composable { DashboardSectionHead("其他") }
}
