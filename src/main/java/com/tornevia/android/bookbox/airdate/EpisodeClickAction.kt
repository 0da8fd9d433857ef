/*
 * Binds one episode to the shared click callback so it runs without arguments.
 */
package com.tornevia.android.bookbox.airdate

import com.tornevia.android.bookbox.common.presentation.model.UiVideoEpisode

class EpisodeClickAction(
    private val onClick: (UiVideoEpisode) -> Unit,
    private val episode: UiVideoEpisode
) {
    operator fun invoke() {
        onClick(episode)
    }
}
