/*
 * Maps a ResourceCategory to its name; being private, it can be used only within this file.
 */
package com.tornevia.android.bookbox.bookdashboard.ui

import com.tornevia.android.bookbox.common.domain.model.ResourceCategory

private object CategoryName : (ResourceCategory) -> String {
    override fun invoke(category: ResourceCategory): String {
        return category.name
    }
}
