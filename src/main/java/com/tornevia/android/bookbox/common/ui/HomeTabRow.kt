/*
 * Renders a row of status tabs, one per UiHomeTab in list order, each labelled with its status
 * name for the given resource type and carrying its count as a badge. The caller owns the
 * selection: a click only reports the tapped index and status, and the row highlights whatever
 * selectedIndex it is passed.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.designsystem.components.BbTab
import com.tornevia.android.bookbox.common.designsystem.components.BbTabRow
import com.tornevia.android.bookbox.common.designsystem.components.TabText
import com.tornevia.android.bookbox.common.designsystem.theme.BbTheme
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.presentation.model.UiHomeTab

@Composable
fun HomeTabRow(
    resourceType: ResourceType,
    tabs: List<UiHomeTab>,
    selectedIndex: Int,
    onSelectedIndex: (Int, Status) -> Unit,
    modifier: Modifier = Modifier,
) {
    BbTabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier,
    ) {
        // Selection is matched by list position, so an index outside 0 until tabs.size leaves no
        // BbTab marked selected.
        tabs.forEachIndexed { index, tab ->
            val selected = index == selectedIndex
            BbTab(
                selected = selected,
                onClick = { onSelectedIndex(index, tab.status) }
            ) {
                TabText(text = tab.status.getName(resourceType), badgeCount = tab.count)
            }
        }
    }
}

@Preview
@Composable
private fun HomeTabRowPreview() {
    // Preview data gives four statuses, each with a count of 1, and selects the first.
    val tabs = listOf(Status.WATCHING, Status.WANT_TO, Status.COMPLETED, Status.PAUSED).map {
        UiHomeTab(status = it, count = 1)
    }
    BbTheme {
        HomeTabRow(
            resourceType = ResourceType.BOOK,
            tabs = tabs,
            selectedIndex = 0,
            onSelectedIndex = { _, _ -> }
        )
    }
}
