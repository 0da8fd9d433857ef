/*
 * Returns a test that is true for any entity, the given one included, with an equal parentId.
 */
package com.tornevia.android.bookbox.timeline

import com.tornevia.android.bookbox.common.presentation.model.UiTimelineEntity

internal fun ReadingTimeParentIdFilter2(entity: UiTimelineEntity): (UiTimelineEntity) -> Boolean = {
    it.parentId == entity.parentId
}
