/*
 * Keys an episode by its id, so equal ids give equal keys.
 */
package com.tornevia.android.bookbox.airdate

import com.tornevia.android.bookbox.common.presentation.model.UiVideoEpisode

object EpisodeKeySelector {
    operator fun invoke(item: UiVideoEpisode) = item.id
}
