/*
 * Events passed to the view model's handleEvent: Initial with book ids, ItemChange with one item
 * value.
 */
package com.tornevia.android.bookbox.updatecategory

sealed interface UpdateCategoryEvent {
    data class Initial(val bookIds: List<Long>): UpdateCategoryEvent
    data class ItemChange(val value: String): UpdateCategoryEvent
}
