/*
 * Material 3 tabs restyled for the app. BbTabRow places caller-supplied tabs on a transparent row
 * and draws a TabIndicator under the selected one. BbTab sets the label style and the selected and
 * unselected colours. TabText pairs a label with an optional count badge. The preview puts these
 * together with a scrollable row, an overlaid switch and a divider.
 */
package com.tornevia.android.bookbox.common.designsystem.components

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Switch
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tornevia.android.bookbox.common.designsystem.theme.BbTheme

@Composable
fun BbTab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: @Composable () -> Unit
) {
    // Wrapping the caller's text in ProvideTextStyle means every label gets centred labelLarge
    // text without each caller styling it. Selected tabs use primary and the others use onSurface.
    Tab(
        selected = selected, onClick = onClick, modifier = modifier,
        enabled = enabled,
        text = {
            ProvideTextStyle(
                MaterialTheme.typography.labelLarge.copy(
                    textAlign = TextAlign.Center
                )
            ) {
                text()
            }
        },
        selectedContentColor = MaterialTheme.colorScheme.primary,
        unselectedContentColor = MaterialTheme.colorScheme.onSurface
    )
}

@Composable
fun BbTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    tabs: @Composable () -> Unit
) {
    // The container is transparent, so whatever is behind the row shows through.
    TabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier,
        containerColor = Color.Transparent,
        contentColor = MaterialTheme.colorScheme.onSurface,
        indicator = { tabPositions ->
            TabIndicator(currentTabPosition = tabPositions[selectedTabIndex])
        },
        tabs = tabs
    )
}

@Composable
fun TabIndicator(currentTabPosition: TabPosition) {
    // The offset comes first and sets the indicator to the tab's position and width. The padding
    // then narrows it by 8dp on each side. For example, a 120dp tab gets a 104dp bar. Only the top
    // corners are rounded, so the bar meets the bottom edge flat.
    TabRowDefaults.Indicator(
        modifier = Modifier
            .tabIndicatorOffset(currentTabPosition)
            .padding(horizontal = 8.dp)
            .clip(RoundedCornerShape(topStart = 3.dp, topEnd = 3.dp))
    )
}

@Composable
fun TabText(
    text: String,
    badgeCount: Int? = null
) {
    // This value is an alpha, not a colour. Dark theme gets 0.12 and light gets 0.08, so the badge
    // tint stays faint in both.
    val badgeColor = if (isSystemInDarkTheme()) 0.12f else 0.08f
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = text)
        // A null count shows only the label. Zero still shows a badge reading "0".
        if(badgeCount != null) {
            Pill(text = badgeCount.toString(), color = MaterialTheme.colorScheme.onBackground.copy(alpha = badgeColor), textSize = 10.sp)
        }
    }
}

@Composable
@Preview(
    name = "tab preview"
)
fun BbTabPreview() {
    val tabs = listOf("tab 1", "tab 2", "tab 3")
    BbTheme {
        Column {
            Box(contentAlignment = Alignment.TopStart) {
                // Every tab is marked selected, so all of them show in the primary colour. The
                // divider is turned off here and drawn separately below.
                ScrollableTabRow(selectedTabIndex = 0, divider = {}, tabs = {
                    tabs.forEachIndexed { index, text ->
                        BbTab(
                            selected = true,
                            onClick = {},
                            text = {
                                Text(
                                    text = text
                                )
                            }
                        )
                    }
                }, edgePadding = 0.dp)
                // Aligned to CenterEnd inside the Box, this switch and label sit on top of the tab
                // row's right side instead of taking their own space.
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Switch(checked = true, onCheckedChange = {})
                    Text(
                        text = "显示我的",
                        modifier = Modifier.padding(start = 4.dp),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.labelLarge
                    )
                }
                // This divider is aligned to the Box's bottom so it runs under both the tabs and
                // the overlay.
                Divider(
                    modifier = Modifier.align(Alignment.BottomStart)
                )
            }
            // This spacer adds 32dp of empty space below the tab area.
            Spacer(Modifier.height(32.dp))
        }
    }
}
