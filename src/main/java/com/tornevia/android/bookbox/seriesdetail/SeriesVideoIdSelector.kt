/*
 * Maps each video to its id, typed as Any, for key lookups.
 */
package com.tornevia.android.bookbox.seriesdetail

import com.tornevia.android.bookbox.common.presentation.model.UiVideo

private object SeriesVideoIdSelector : (UiVideo) -> Any {
    override fun invoke(item: UiVideo) = item.id
}
