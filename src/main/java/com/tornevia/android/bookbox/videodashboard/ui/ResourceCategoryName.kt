/*
 * Maps a category to its name, returned as Any for callers that expect that type.
 */
package com.tornevia.android.bookbox.videodashboard.ui

import com.tornevia.android.bookbox.common.domain.model.ResourceCategory

internal object ResourceCategoryName : (ResourceCategory) -> Any {
    override fun invoke(category: ResourceCategory): Any {
        return category.name
    }
}
