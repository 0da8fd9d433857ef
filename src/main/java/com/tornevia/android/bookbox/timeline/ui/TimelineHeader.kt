/*
 * Draws a fixed-height timeline header with three parts: a resource-type picker at the left, a
 * centered previous/title/next navigation row, and a today button at the lower right. The only
 * state it keeps is whether the picker menu is open. Every button forwards its click to a callback
 * supplied by the caller, and the enable flags and labels also come from the caller. The parent
 * therefore owns the current period and resource type, and must recompose the header with new
 * values after each callback.
 */
package com.tornevia.android.bookbox.timeline.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.designsystem.components.BbIconButton
import com.tornevia.android.bookbox.common.ui.components.BbTextButton
import com.tornevia.android.bookbox.common.designsystem.icon.BbIcons
import com.tornevia.android.bookbox.timeline.TimelineDefaults

/**
 * The three enable flags only affect the previous, next and today buttons. The resource selector
 * and title buttons are always clickable.
 */
@Composable
internal fun TimelineHeader(
    loading: Boolean,
    resourceType: ResourceType,
    title: String,
    enablePrev: Boolean,
    enableNext: Boolean,
    enableToday: Boolean,
    onClickPrev: () -> Unit,
    onClickNext: () -> Unit,
    onClickTitle: () -> Unit,
    onClickToday: () -> Unit,
    onSelectedResourceType: (ResourceType) -> Unit
) {
    // Remembered across recompositions. The resource button sets it to true, and dismissing the
    // menu or picking either item sets it back to false.
    var expandedDropMenu: Boolean by remember { mutableStateOf(false) }
    // The inner Box fills the header's height and centers children that set no alignment of their
    // own, which is why the navigation Row sits in the middle while the other children align
    // themselves explicitly.
    Surface(modifier = Modifier
        .fillMaxWidth()
        .height(TimelineDefaults.HeaderHeight),
        content = {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                //resource selector
                BbTextButton(
                    onClick = { expandedDropMenu = true },
                    modifier = Modifier.align(Alignment.CenterStart),
                    content = {
                        Text(resourceType.displayName)
                        Icon(imageVector = BbIcons.KeyboardArrowDown, "switch")
                    }
                )
                //calendar title
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    BbIconButton(
                        onClick = onClickPrev,
                        imageVector = BbIcons.ChevronLeft,
                        enabled = enablePrev,
                    )
                    BbTextButton(
                        onClick = onClickTitle,
                        content = { Text(title) }
                    )
                    // Because the Row is centered, the 20 dp spinner widens it while loading is
                    // true, shifting the title and arrows slightly.
                    if (loading) CircularProgressIndicator(modifier = Modifier.size(20.dp))
                    BbIconButton(
                        onClick = onClickNext,
                        imageVector = BbIcons.ChevronRight,
                        enabled = enableNext,
                    )
                }
                //today button
                BbTextButton(
                    onClick = onClickToday,
                    modifier = Modifier.align(Alignment.BottomEnd),
                    enabled = enableToday,
                ) {
                    // This button is anchored at BottomEnd rather than CenterEnd, so it sits in
                    // the lower right corner instead of level with the navigation row.
                    Text("今天")
                }
                // This anchor Box is pinned to the top start with 8 dp of start padding, so the
                // DropdownMenu opens near the resource selector rather than at the header's
                // center.
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.TopStart)
                        .padding(start = 8.dp),
                    contentAlignment = Alignment.TopStart
                )
                {
                    DropdownMenu(
                        expanded = expandedDropMenu,
                        onDismissRequest = { expandedDropMenu = false }
                    ) {
                        // Closes the menu, then reports ResourceType.BOOK. The selector label only
                        // changes once the caller passes a new resourceType back in.
                        DropdownMenuItem(
                            text = {
                                Text("电子书")
                            },
                            onClick = {
                                expandedDropMenu = false
                                onSelectedResourceType(ResourceType.BOOK)
                            }
                        )
                        // Follows the same close-then-report pattern for ResourceType.VIDEO. Any
                        // further resource type needs its own item here to be selectable.
                        DropdownMenuItem(
                            text = {
                                Text("视频")
                            },
                            onClick = {
                                expandedDropMenu = false
                                onSelectedResourceType(ResourceType.VIDEO)
                            }
                        )
                    }
                }
            }
        }
    )
}
