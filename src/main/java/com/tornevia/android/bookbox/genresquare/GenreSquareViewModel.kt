/*
 * Builds the state for a genre screen. It loads stored book and video genres, groups them by
 * category name, and can limit them to the user's own genre ids. UI events enter through
 * handleEvent, and network refreshes run on the IO dispatcher. After each refresh, filter change
 * or user-data emission, onGenreUpdate re-reads the stored genres and rebuilds the groups. The
 * refresh and filter paths share the isLoading flag, so neither starts while a request it guards
 * is running. isInit lets only the first Initial event trigger loading.
 */
package com.tornevia.android.bookbox.genresquare

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.usecases.GetAllGenreUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestAllGenreUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestGenreOfUserUseCase
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher

import java.time.LocalDateTime

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

@HiltViewModel
class GenreSquareViewModel @Inject constructor(
    userDataUseCase: GetUserDataUseCase,
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestAllGenreUseCase: RequestAllGenreUseCase,
    private val getGenreUseCase: GetAllGenreUseCase,
    private val requestGenreOfUserUseCase: RequestGenreOfUserUseCase
): BaseViewModel() {

    private val _uiState = MutableStateFlow(GenreSquareUiState())
    val uiState: StateFlow<GenreSquareUiState> = _uiState.asStateFlow()

    private var bookGenre = listOf<Genre>()
    private var videoGenre = listOf<Genre>()

    /**
     * Genre ids taken from the latest user-data emission; they decide which genres survive when
     * the filter is on.
     */
    private var userBookGenre = listOf<Long>()
    private var userVideoGenre = listOf<Long>()

    private var filterMe = false
    /**
     * Set only after a successful user-genre request. Once it is non-null, later toggles to on
     * skip the request; a failed request leaves it null, so the next toggle tries again.
     */
    private var filterMeRequestTime: LocalDateTime? = null
    private var isInit = false
    private var isLoading = false

    init {
        viewModelScope.launch {
            // The empty catch swallows any error from the user-data flow, which ends collection.
            // Each emission regroups with the current filter and passes isServer false, so the
            // loading state is left alone.
            userDataUseCase().catch {  }.collectLatest {
                userBookGenre = it.bookGenre
                userVideoGenre = it.videoGenre

                onGenreUpdate(filterMe, false)
            }
        }
    }

    fun handleEvent(event: GenreSquareEvent) {
        when (event) {
            is GenreSquareEvent.Initial -> onInitial()
            is GenreSquareEvent.DismissSnackbar -> _uiState.update { it.copy(snackbarState = null) }
            is GenreSquareEvent.Retry -> onRequest()
            is GenreSquareEvent.FilterMe -> onFilterMe(event.isChecked)
        }
    }

    /**
     * Shows the locally stored genres at once, then asks the server for fresh ones.
     */
    private fun onInitial() {
        if (isInit)  return
        isInit = true
        viewModelScope.launch { onGenreUpdate(filterMe, false) }
        onRequest()
    }

    /**
     * On success, isServer true moves the loading state to Success. On failure, the snackbar stays
     * up until dismissed, and its action calls this method again.
     */
    private fun onRequest() {
        if (isLoading) return
        isLoading = true
        _uiState.update { it.copy(loadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) { requestAllGenreUseCase() }
                isLoading = false
                onGenreUpdate(filterMe, true)
            } catch (exception: Exception) {
                isLoading = false
                _uiState.update {
                    it.copy(
                        loadingState = LoadingState.fromError(exception),
                        snackbarState = UiSnackbarState(
                            message = exception.message ?: "",
                            actionLabel = "重试",
                            action = ::onRequest,
                            duration = UiSnackbarState.DisplayDuration.LENGTH_INDEFINITE
                        )
                    )
                }
            }
        }
    }

    private suspend fun onGenreUpdate(isFilter: Boolean, isServer: Boolean) {
        val (bookGenreList, videoGenreList) = getGenreUseCase()
        bookGenre = bookGenreList
        videoGenre = videoGenreList
        // Starts with one empty list per BookType display name, so those keys come first in
        // insertion order. A genre listed under two categories goes into both lists, and unknown
        // category names get new keys.
        val bookGenres = BookType.entries.associate { it.getDisplayName() to listOf<Genre>() }.toMutableMap()
        bookGenre.filter {
            if (isFilter) userBookGenre.contains(it.id)
            else true
        }.forEach {
            it.category.forEach { categoryName ->
                if (bookGenres.containsKey(categoryName))
                    bookGenres[categoryName] = bookGenres[categoryName]!!.plus(it)
                else
                    bookGenres[categoryName] = listOf(it)
            }
        }
        val varietyShow = VideoType.VARIETY_SHOW.getDisplayName()
        // For example, a genre with categories [movie, variety show] goes into both groups, [TV]
        // goes only into movie/TV, and a genre with none of these categories still lands in
        // movie/TV.
        val videoGenres = mutableMapOf("电影/电视" to listOf<Genre>(), varietyShow to listOf())
        videoGenre.filter {
            if (isFilter) userVideoGenre.contains(it.id)
            else true
        }.forEach {
            val isContainVivetyShow = it.category.contains(varietyShow)
            val isContainMovieTv = it.category.contains(VideoType.MOVIE.getDisplayName()) || it.category.contains(VideoType.TV.getDisplayName())
            if (isContainVivetyShow)
                videoGenres[varietyShow] = videoGenres[varietyShow]!!.plus(it)
            // Variety-show-only genres stay out of the movie/TV group
            if (!isContainVivetyShow || isContainMovieTv)
                videoGenres["电影/电视"] = videoGenres["电影/电视"]!!.plus(it)
        }
        // Groups left empty after filtering are dropped.
        _uiState.update {
            it.copy(
                bookGenre = bookGenres.filterValues { value -> value.isNotEmpty() },
                videoGenre = videoGenres.filterValues { value -> value.isNotEmpty() },
                loadingState = if (isServer) LoadingState.Success() else it.loadingState,
                filterMe = isFilter
            )
        }
    }

    /**
     * Ignored while a request runs or when the value is unchanged. Regrouping happens first, so
     * the filtered list shows before any network call. Only the first successful switch-on fetches
     * the user's genres.
     */
    private fun onFilterMe(isChecked: Boolean) {
        if (isLoading || filterMe == isChecked) return
        filterMe = isChecked
        viewModelScope.launch {
            try {
                onGenreUpdate(isChecked, false)
                if (!isChecked) return@launch
                if (filterMeRequestTime != null) return@launch
                isLoading = true
                _uiState.update { it.copy(loadingState = LoadingState.Loading) }
                withContext(ioDispatcher) { requestGenreOfUserUseCase() }
                filterMeRequestTime = LocalDateTime.now()
                isLoading = false
                _uiState.update { it.copy(loadingState = LoadingState.Success()) }
            } catch (exception: Exception) {
                isLoading = false
                // The retry action flips filterMe back first, so the unchanged-value guard in
                // onFilterMe lets the same toggle run again.
                _uiState.update {
                    it.copy(
                        loadingState = LoadingState.fromError(exception),
                        snackbarState = UiSnackbarState(
                            message = exception.message ?: "",
                            actionLabel = "重试",
                            action = { if (!isLoading) { filterMe = !isChecked; onFilterMe(isChecked) } },
                            duration = UiSnackbarState.DisplayDuration.LENGTH_INDEFINITE
                        )
                    )
                }
            }
        }
    }
}
