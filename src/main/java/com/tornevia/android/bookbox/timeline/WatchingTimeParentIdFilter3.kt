/*
 * Captures the given entity and compares each candidate's parentId to its parentId with ==, so
 * nulls match.
 */
package com.tornevia.android.bookbox.timeline

import com.tornevia.android.bookbox.common.presentation.model.UiTimelineEntity

internal fun WatchingTimeParentIdFilter3(entity: UiTimelineEntity): (UiTimelineEntity) -> Boolean = {
    it.parentId == entity.parentId
}
