/*
 * Lays out four equal-width statistic cells in one row: completion count, excerpt count, review
 * count and time spent. The first three labels come from the resource type, so each kind of
 * resource names its own counts. The time cell has a fixed label. The first and last cells share
 * onClickWatchingTime, and the middle two have their own handlers.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.tornevia.android.bookbox.common.ResourceType

/**
 * The counts of a detail page: times completed, excerpts, reviews and the time spent; each cell
 * opens its list.
 */
@Composable
fun ResourceDetailStatisticSection(
    resourceType: ResourceType,
    watchingCount: Int,
    excerptCount: Int,
    reviewCount: Int,
    watchingTime: String,
    onClickWatchingTime: () -> Unit,
    onClickAllExcerpt: () -> Unit,
    onClickReview: () -> Unit,
) {
    // resourceLabel destructures into three parts, and status is a pair whose second element is
    // the label shown here.
    val (status, excerpt, review) = resourceType.resourceLabel
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = ResourceDetailDefaults.PaddingSpace)) {
        // Each cell takes weight 1f, so the four cells split the row width equally whatever their
        // text length.
        ResourceDetailMetadataItem(Modifier.weight(1f), status.second, watchingCount.toString(), onClickWatchingTime)
        ResourceDetailMetadataItem(Modifier.weight(1f), excerpt, excerptCount.toString(), onClickAllExcerpt)
        ResourceDetailMetadataItem(Modifier.weight(1f), review, reviewCount.toString(), onClickReview)
        // This cell has a fixed label rather than one from resourceLabel. It reuses
        // onClickWatchingTime, so tapping the time opens the same list as tapping the count.
        ResourceDetailMetadataItem(Modifier.weight(1f), "时长", watchingTime, onClickWatchingTime)
    }
}
