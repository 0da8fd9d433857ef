/*
 * Immutable screen state for a paged video list, holding head and foot loading status, a total
 * count, the loaded items and an optional failure event.
 */
package com.tornevia.android.bookbox.importcollection.presentation.video

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.UiSourceVideo

/**
 * Defaults give an empty list with nothing loading, no failure, and the foot marked as having more
 * items.
 */
data class ImportVideoCollectionListState(
    val listHeadLoading: Boolean = false,
    val listFootLoading: UiFootLoading = UiFootLoading(hasMore = true),
    val totals:Int = 0,
    val books:List<UiSourceVideo> = emptyList(),
    val failure: Event<Throwable>? = null
)
