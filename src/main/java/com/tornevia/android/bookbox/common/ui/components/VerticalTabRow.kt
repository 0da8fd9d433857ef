/*
 * Draws a vertically scrolling column of full-width text tabs. A tab is selected when its string
 * equals selectedTab, so duplicate labels are all highlighted and an unmatched selectedTab
 * highlights none. The component keeps no selection state of its own and only reports the tapped
 * string through onTabSelected.
 */
package com.tornevia.android.bookbox.common.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * A column of text tabs on the left of an editor; the tab equal to [selectedTab] is highlighted
 * and a click reports the tapped tab (callers map it back to its page).
 */
@Composable
fun BbVerticalTabRow(
    tabs: List<String>,
    selectedTab: String,
    onTabSelected: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // verticalScroll lets a long list of tabs scroll within whatever height the caller gives the
    // column.
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        // Each tab's selection is worked out afresh on every composition from the selectedTab
        // passed in.
        tabs.forEach { tab ->
            val selected = tab == selectedTab
            // clickable comes before background and padding, so the whole padded cell takes the
            // tap, not just the text. The selected tab gets the secondary container background,
            // bold weight and the matching onSecondaryContainer text color.
            Text(
                text = tab,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onTabSelected(tab) }
                    .background(
                        if (selected) MaterialTheme.colorScheme.secondaryContainer
                        else MaterialTheme.colorScheme.surface
                    )
                    .padding(horizontal = 8.dp, vertical = 16.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                color = if (selected) MaterialTheme.colorScheme.onSecondaryContainer
                else MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}
