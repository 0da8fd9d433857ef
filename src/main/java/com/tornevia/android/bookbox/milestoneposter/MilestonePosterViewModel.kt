/*
 * Builds poster state from the book and video items carried by an Initial event, combines them
 * with the user's profile from GetUserDataUseCase, and exposes the result as a StateFlow. The
 * Initial work runs once per ViewModel. SwitchTarget and ShowSnackbar events only copy one field
 * into the current state, so switching targets never recomputes the lists.
 */
package com.tornevia.android.bookbox.milestoneposter

import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

@HiltViewModel
class MilestonePosterViewModel @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
)  : BaseViewModel() {
    /**
     * Guards onInitial so repeated Initial events do not reload; it is set before the coroutine
     * starts, so a failed load is not retried.
     */
    private var isInitial = false
    private val _uiState = MutableStateFlow(MilestonePosterUiState())
    val uiState = _uiState.asStateFlow()
    fun handleEvent(event: MilestonePosterEvent) {
        when (event) {
            is MilestonePosterEvent.Initial -> {
                onInitial(event.data)
            }

            is MilestonePosterEvent.SwitchTarget -> {
                _uiState.update { it.copy(targetType = event.value) }
            }

            is MilestonePosterEvent.ShowSnackbar -> {
                _uiState.update { it.copy(snackbar = event.state) }
            }
        }
    }

    private fun onInitial(data: MilestonePosterData) {
        if (isInitial) {
            return
        }
        isInitial = true
        viewModelScope.launch {
            try {
                // Takes only the first emission of the user data flow, then stops collecting.
                val userData = getUserDataUseCase().first()
                // Only the first 50 items of each list are shown and counted towards the duration
                val trimmedBook = data.bookItems.let { list ->
                    if (list.size > 50) list.subList(0, 50) else list
                }
                // Minutes are summed, then split into whole hours and leftover minutes: for
                // example, 135 minutes gives ("2", "15").
                val bookTotalDuration = trimmedBook.sumOf { it.duration }.toDuration(DurationUnit.MINUTES)
                    .let { duration ->
                        Pair(duration.inWholeHours.toString(), (duration.inWholeMinutes % 60).toString())
                    }
                val trimmedVideo = data.videoItems.let { list ->
                    if (list.size > 50) list.subList(0, 50) else list
                }
                val videoTotalDuration = trimmedVideo.sumOf { it.duration }.toDuration(DurationUnit.MINUTES)
                    .let { duration ->
                        Pair(duration.inWholeHours.toString(), (duration.inWholeMinutes % 60).toString())
                    }
                // A null type means no target was preset, so compose mode is on and books are
                // shown first. The sizes come from the untrimmed lists, while the item lists hold
                // at most 50 entries as (cover, title, rating) triples, grouped into rows of five.
                _uiState.update {
                    it.copy(
                        targetType = data.type ?: ResourceType.BOOK,
                        composeMode = data.type == null,
                        actionLoading = false,
                        userAvatar = userData.avatar,
                        username = userData.name.ifEmpty { "用户${userData.id}" },
                        bookDuration = bookTotalDuration,
                        videoDuration = videoTotalDuration,
                        bookSize = data.bookItems.size,
                        videoSize = data.videoItems.size,
                        bookItems = trimmedBook.map { item -> Triple(item.cover, item.title, item.rating.toString()) }.chunked(5),
                        videoItems = trimmedVideo.map { item -> Triple(item.cover, item.title, item.rating.toString()) }.chunked(5)
                    )
                }
            } catch (e: Exception) {
                // Any failure, including one from the user data flow, ends loading and shows the
                // exception message, or empty text if the exception has none.
                _uiState.update {
                    it.copy(
                        snackbar = UiSnackbarState(e.message ?: ""),
                        actionLoading = false
                    )
                }
            }
        }
    }
}
