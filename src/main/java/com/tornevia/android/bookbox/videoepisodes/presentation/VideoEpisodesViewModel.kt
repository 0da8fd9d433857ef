/*
 * Holds the total episode count and the selected episode label for the episodes screen, and turns
 * a selected episode into a whole percentage of the total. onInitial sets both fields, while
 * onUpdateEpisodes changes only the total.
 */
package com.tornevia.android.bookbox.videoepisodes.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.math.roundToInt

class VideoEpisodesViewModel : ViewModel() {
    private val _viewState = MutableLiveData<VideoEpisodesViewState>()
    val viewState: LiveData<VideoEpisodesViewState> = _viewState

    init {
        _viewState.value = VideoEpisodesViewState()
    }

    fun onInitial(totalEpisode: Int, selectedEpisode: String) {
        _viewState.value = _viewState.value!!.copy(
            totalEpisode = totalEpisode,
            selectedEpisode = selectedEpisode
        )
    }

    fun onUpdateEpisodes(episodes: Int) {
        _viewState.value = _viewState.value!!.copy(
            totalEpisode = episodes
        )
    }

    fun getSelectedEpisodePercent(selectedEpisode: Int) : Int {
        val episodes = viewState.value!!.totalEpisode
        // For example, 3 of 8 gives 37.5, rounded to 38. A selection below 1 or a zero total gives
        // 0 instead of dividing by zero.
        return if (selectedEpisode >= 1 && episodes > 0) {
            ((selectedEpisode.toDouble() / episodes) * 100).roundToInt()
        } else {
            0
        }
    }

    fun getTotalEpisode(): Int {
        return viewState.value!!.totalEpisode
    }
}
