/*
 * Makes a predicate that keeps entities whose parentId equals the given entity's; null also equals
 * null.
 */
package com.tornevia.android.bookbox.timeline

import com.tornevia.android.bookbox.common.presentation.model.UiTimelineEntity

internal fun WatchingTimeParentIdFilter1(entity: UiTimelineEntity): (UiTimelineEntity) -> Boolean = {
    it.parentId == entity.parentId
}
