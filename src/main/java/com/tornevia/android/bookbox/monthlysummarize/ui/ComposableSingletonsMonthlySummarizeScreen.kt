package com.tornevia.android.bookbox.monthlysummarize.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.FormLabel

/**
 * Holds the shared composable lambdas used as lazy list items of the monthly summarize screen.
 */
@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$MonthlySummarizeScreenKt` {
    // Composable lambda for the first lazy item.
    internal val lambda_1: @Composable (LazyItemScope.() -> Unit) = { ChartCard() }

    // Composable lambda for the second lazy item.
    internal val lambda_2: @Composable (LazyItemScope.() -> Unit) = { DistributionCard() }

    // Composable lambda for the third lazy item.
    internal val lambda_3: @Composable (LazyItemScope.() -> Unit) = { PdfPreviewCard() }

    // Label text for the end time.
    internal val lambda_4: @Composable (LazyItemScope.() -> Unit) = {
        Text(
            text = "结束时间",
            modifier =
                Modifier.padding(
                    start = MonthlySummarizeDefaults.edgePadding,
                    top = 8.dp,
                ),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelSmall,
        )
    }

    // End-aligned label text for the start time.
    internal val lambda_5: @Composable (LazyItemScope.() -> Unit) = {
        Text(
            text = "开始时间",
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 4.dp,
                        end = MonthlySummarizeDefaults.edgePadding,
                    ),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelSmall,
            textAlign = TextAlign.End,
        )
    }

    // Section label for the weekly distribution.
    internal val lambda_6: @Composable (LazyItemScope.() -> Unit) = {
        FormLabel(
            modifier = Modifier.padding(
                start = MonthlySummarizeDefaults.edgePadding,
                top = MonthlySummarizeDefaults.sectionVerticalSpace,
            ),
            text = "周分布",
        )
    }

    // Bottom spacer of the list.
    internal val lambda_7: @Composable (LazyItemScope.() -> Unit) = { Spacer(modifier = Modifier.height(32.dp)) }
}
