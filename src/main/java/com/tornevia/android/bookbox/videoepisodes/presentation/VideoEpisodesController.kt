/*
 * Turns the episode list into Epoxy cells, each a button labelled with the episode name. Selection
 * picks the button colours, and a click hands the episode back through the listener.
 */
package com.tornevia.android.bookbox.videoepisodes.presentation

import com.airbnb.epoxy.EpoxyController
import com.google.android.material.color.MaterialColors
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.databinding.CellEpisodeBinding

class VideoEpisodesController : EpoxyController() {

    /**
     * Assigning this alone does not rebuild the list; a model build must also be requested.
     */
    var items = listOf<UiEpisode>()

    interface Listener {
        fun onSelectedEpisode(ui: UiEpisode)
    }

    /**
     * Must be set before any cell is clicked, since the click lambda reads it then.
     */
    lateinit var listener: Listener

    override fun buildModels() {
        items.forEachIndexed { index, item ->
            Cell(item) {
                listener.onSelectedEpisode(it)
            }
                .id(index)
                .addTo(this)
        }
    }

    /*
    DataClass
     */
    private data class Cell(
        private val episode: UiEpisode,
        private val callback: (UiEpisode) -> Unit
    ) : ViewBindingKotlinModel<CellEpisodeBinding>(R.layout.cell_episode) {

        override fun CellEpisodeBinding.bind() {
            button.text= episode.name
            val colorPrimary =  MaterialColors.getColor(
                root, com.google.android.material.R.attr.colorPrimary)
            val colorOnPrimary =  MaterialColors.getColor(
                root, com.google.android.material.R.attr.colorOnPrimary)
            val colorSurface =  MaterialColors.getColor(
                root, com.google.android.material.R.attr.colorSurface)
            val colorOnSurface =  MaterialColors.getColor(
                root, com.google.android.material.R.attr.colorOnSurface)
            // Colours come from the cell view's theme: surface colours when unselected, primary
            // colours when selected.
            val backgroundColor = if(!episode.isSelected)
                colorSurface
            else
                colorPrimary
            val textColor = if(!episode.isSelected)
                colorOnSurface
            else
                colorOnPrimary
            button.setBackgroundColor(backgroundColor)
            button.setTextColor(textColor)
            button.setOnClickListener {
                callback(episode)
            }
        }
    }
}
