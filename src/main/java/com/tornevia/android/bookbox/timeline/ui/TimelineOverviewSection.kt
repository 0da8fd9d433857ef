/*
 * Renders two rows of summary cards for a timeline screen: one row of selectable cards, one per
 * entity type with its value string, and one row of two duration cards. TimelineOverviewSection
 * maps each pair to a CommonCard, and DurationCard formats an hour/minute pair as mixed-size text.
 * The selected type is not held here: the caller passes it in and gets taps back through onClick,
 * so highlighting changes only when the caller recomposes with a new type.
 */
package com.tornevia.android.bookbox.timeline.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.presentation.model.UiTimelineEntityType
import com.tornevia.android.bookbox.timeline.TimelineDefaults

/**
 * A card is highlighted only when its type equals the passed type, so a null type leaves every
 * card unselected and duplicate types in items would all highlight together.
 */
@Composable
fun TimelineOverviewSection(
    modifier: Modifier,
    type: UiTimelineEntityType?,
    items: List<Pair<UiTimelineEntityType, String>>,
    onClick: (UiTimelineEntityType) -> Unit
) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        items.forEachIndexed { _, pair ->
            val isSelected = type == pair.first
            // Row weights are relative, so giving every card 0.25f splits the width equally for
            // any item count; with three items each gets a third of the width left after the 8dp
            // gaps.
            CommonCard(
                modifier = Modifier
                    .weight(0.25f)
                    .height(TimelineDefaults.OverviewCommonCardHeight),
                isSelected = isSelected,
                title = pair.first.desc,
                value = pair.second,
                onClick = { onClick(pair.first) }
            )
        }
    }
}

/**
 * Each Pair is read as (hours, minutes) by DurationCard; both cards take weight 1f, so they always
 * share the row half and half.
 */
@Composable
fun TimelineDurationOverviewSection(
    modifier: Modifier,
    totalDuration: Pair<Long, Int>,
    dailyDuration: Pair<Long, Int>
) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        DurationCard(
            label = "总时长",
            modifier = Modifier
                .weight(1f)
                .height(TimelineDefaults.OverviewDurationCardHeight),
            timeComponent = totalDuration
        )
        DurationCard(
            label = "平均每天",
            modifier = Modifier
                .weight(1f)
                .height(TimelineDefaults.OverviewDurationCardHeight),
            timeComponent = dailyDuration
        )
    }
}

@Composable
private fun CommonCard(
    modifier: Modifier,
    isSelected: Boolean,
    title: String,
    value: String,
    onClick: () -> Unit
) {
    // Selection swaps the whole palette to primary/onPrimary, so both texts take contentColor to
    // stay readable on either background.
    val (backgroundColor, contentColor) = if (isSelected) {
        MaterialTheme.colorScheme.primary to MaterialTheme.colorScheme.onPrimary
    } else {
        MaterialTheme.colorScheme.surface to MaterialTheme.colorScheme.onSurface
    }

    Surface(
        onClick = onClick,
        modifier = modifier,
        shadowElevation = 1.dp,
        tonalElevation = 1.dp,
        color = backgroundColor,
        shape = ShapeDefaults.Small,
    ) {
        // Alignment.Start has no visible effect because both texts fill the width and centre their
        // own text.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The value is shown above the title, and maxLines = 1 keeps long values from growing
            // past the fixed card height.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 2.dp, end = 2.dp, bottom = 4.dp),
                text = value,
                color = contentColor,
                style = MaterialTheme.typography.titleMedium,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                color = contentColor,
                style = MaterialTheme.typography.labelLarge,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }
    }
}

@Composable
private fun DurationCard(
    modifier: Modifier,
    label: String,
    timeComponent: Pair<Long, Int>
) {
    Surface(
        onClick = {},
        modifier = modifier,
        shadowElevation = 1.dp,
        tonalElevation = 1.dp,
        shape = ShapeDefaults.Small,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Digits are drawn at 1.4 times the titleMedium font size, while the unit suffixes
            // keep labelLarge from the Text style, so the numbers stand out.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 4.dp),
                text = buildAnnotatedString {
                    withStyle(style = SpanStyle(fontSize = MaterialTheme.typography.titleMedium.fontSize * 1.4)) {
                        append(timeComponent.first.toString())
                    }
                    append("小时")
                    // Minutes are appended only when positive: (3, 0) renders as "3小时", while (2,
                    // 15) renders as "2小时15分钟". A zero or negative hour count is still printed.
                    if (timeComponent.second > 0) {
                        withStyle(style = SpanStyle(fontSize = MaterialTheme.typography.titleMedium.fontSize * 1.4)) {
                            append(timeComponent.second.toString())
                        }
                        append("分钟")
                    }
                },
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.labelLarge,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
            // The label sits under the duration in the same centred, single-line style as the
            // CommonCard title.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = label,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.labelLarge,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }
    }
}
