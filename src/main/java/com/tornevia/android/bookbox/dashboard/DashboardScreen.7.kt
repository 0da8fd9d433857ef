package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AccessTime
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tornevia.android.bookbox.common.ui.components.BbOutlinedCard

// A card that shows a total duration split into hours and minutes.
@Composable
internal fun DurationSection(
    modifier: Modifier = Modifier,
    totalDuration: Pair<String, String>,
    onClick: () -> Unit,
) {
    // The fixed 80.dp height, together with fillMaxHeight and CenterVertically on the row, keeps
    // the icon and the text centered vertically within the card.
    BbOutlinedCard(
        onClick = onClick,
        modifier = modifier
            .padding(top = DashboardScreenDefaults.SectionSpace)
            .height(80.dp),

        ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 10.dp icon padding inside this 40.dp surface leaves a 20.dp glyph.
            Surface(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .size(40.dp),
                shape = ShapeDefaults.Small,
                color = MaterialTheme.colorScheme.secondaryContainer,
            ) {
                // The icon carries the content description for the whole card, which also tells
                // screen readers that the card is clickable.
                Icon(
                    Icons.Rounded.AccessTime,
                    contentDescription = "专注时长，点击查看详情",
                    modifier = Modifier.padding(10.dp),
                    tint = MaterialTheme.colorScheme.onSecondaryContainer
                )
            }
            // The weight makes this column take the row width left over after the icon, so long
            // duration text stays inside the card.
            Column(
                modifier = Modifier
                    .weight(1.0f)
                    .padding(start = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each part of totalDuration is printed as given, then followed by its unit at
                // 11.sp. The number keeps the larger titleLarge size, so the unit text reads as a
                // smaller suffix. For example, ("2", "30") renders as 2小时30分钟.
                val totalDurationString = buildAnnotatedString {
                    // A blank first value drops both the hours number and its unit, so ("", "45")
                    // renders as 45分钟 alone. If both values are blank, the line is empty and only
                    // the label above it shows.
                    if (totalDuration.first.isNotBlank()) {
                        append(totalDuration.first)
                        withStyle(
                            style = SpanStyle(
                                fontSize = 11.sp
                            )
                        ) {
                            append("小时")
                        }
                    }
                    if (totalDuration.second.isNotBlank()) {
                        append(totalDuration.second)
                        withStyle(
                            style = SpanStyle(
                                fontSize = 11.sp
                            )
                        ) {
                            append("分钟")
                        }
                    }
                }
                Text(
                    text = "时长",
                    style = MaterialTheme.typography.labelLarge.copy(
                        fontWeight = FontWeight.Bold
                    )
                )
                Text(
                    text = totalDurationString,
                    style = MaterialTheme.typography.titleLarge.copy(
                        fontWeight = FontWeight.Bold
                    ),
                )
            }
        }
    }
}
