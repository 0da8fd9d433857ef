/*
 * Renders one episode from a fixed list as a full-width cell in a lazy list, with 16 dp of space
 * below it. It looks the episode up by index and passes taps to the supplied callback along with
 * that episode.
 */
package com.tornevia.android.bookbox.airdate

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.presentation.model.UiVideoEpisode

class AirDateEpisodeItem(
    private val items: List<UiVideoEpisode>,
    private val onClick: (UiVideoEpisode) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, position: Int){
        // position must lie within the bounds of items, otherwise the list lookup throws.
        val item = items[position]
        UiCell(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            episode = item,
            onClick = { onClick(item) }
        )

    }
}
