/*
 * Draws the grid cell for the item at an index, sending its avatar, rating, title, duration and
 * date text to ResourceCell with a click action bound to that item.
 */
package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import androidx.compose.ui.Modifier

import kotlin.Unit

internal class DateResourceItemContent(private val items: List<UiDashboardResourceItem>, private val onClickResource: (UiDashboardResourceItem) -> Unit) {
  @Composable
  operator fun invoke(scope: LazyGridItemScope, index: Int) {
    val item = items[index]
    // animateItem is a member of the grid item scope, so the modifier has to be built inside
    // with(scope).
    val itemModifier = with(scope) { Modifier.animateItem() }
    ResourceCell(itemModifier, item.avatar, item.ratingDesc, item.title, item.durationDesc, item.dateDesc, ResourceClickAction(onClickResource, item))
  }
}
