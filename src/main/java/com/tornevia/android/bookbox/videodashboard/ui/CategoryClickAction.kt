/*
 * Wraps a category click as a no-argument function that passes the category's name to
 * onClickCategory.
 */
package com.tornevia.android.bookbox.videodashboard.ui

import com.tornevia.android.bookbox.common.domain.model.ResourceCategory

internal class CategoryClickAction(
    private val onClickCategory: (String) -> Unit,
    private val category: ResourceCategory,
) : () -> Unit {
    override fun invoke() {
        onClickCategory(category.name)
    }
}
