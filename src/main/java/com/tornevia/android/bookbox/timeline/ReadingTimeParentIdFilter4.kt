/*
 * Yields a filter that is true when a candidate's parentId equals that of the entity passed in.
 */
package com.tornevia.android.bookbox.timeline

import com.tornevia.android.bookbox.common.presentation.model.UiTimelineEntity

internal fun ReadingTimeParentIdFilter4(entity: UiTimelineEntity): (UiTimelineEntity) -> Boolean = {
    it.parentId == entity.parentId
}
