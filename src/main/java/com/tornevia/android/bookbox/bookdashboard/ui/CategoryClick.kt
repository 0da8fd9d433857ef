/*
 * Turns the String category callback into a no-argument click handler bound to one category, which
 * passes that category's name.
 */
package com.tornevia.android.bookbox.bookdashboard.ui

import com.tornevia.android.bookbox.common.domain.model.ResourceCategory

internal class CategoryClick(
    private val onClickCategory: (String) -> Unit,
    private val category: ResourceCategory,
) : () -> Unit {
    override fun invoke() {
        onClickCategory.invoke(category.name)
    }
}
