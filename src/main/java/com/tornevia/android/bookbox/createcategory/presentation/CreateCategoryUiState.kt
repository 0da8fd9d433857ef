/*
 * Holds one snapshot of the create-category state. The dialog reads success with its category, or
 * a failure wrapped in Event.
 */
package com.tornevia.android.bookbox.createcategory.presentation

import com.tornevia.android.bookbox.common.domain.model.CommonCategory
import com.tornevia.android.bookbox.common.presentation.Event

data class CreateCategoryUiState(
    val loading: Boolean = false,
    val success: Boolean = false,
    val category: CommonCategory? = null,
    val failure: Event<Throwable>? = null
)
