/*
 * Loads one video's public metadata, keeps it as an editable form and sends it back. The UI sends
 * every input through handleEvent. It either patches uiState directly or hands off to a private
 * handler. Loading runs onInitial, then onRequestVideo, which fills uiState and the private crew
 * list. Each crew edit rebuilds that list and copies it into uiState. onSubmit builds the request
 * from uiState plus crew. actionState holds the loading flags and snackbar that gate submit and
 * image upload.
 */
package com.tornevia.android.bookbox.videopubliceditor

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.Constants
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrewType
import com.tornevia.android.bookbox.common.domain.model.video.VideoPublicData
import com.tornevia.android.bookbox.common.domain.usecases.GetAllGenreUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestAllGenreUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideoSimpleDetailUseCase
import com.tornevia.android.bookbox.common.domain.usecases.SetCustomCountryUseCase
import com.tornevia.android.bookbox.common.domain.usecases.UploadImageUseCase
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.videopubliceditor.usecase.UpdateVideoPublicDataUseCase
import java.io.File
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The detail, update, upload and genre-network calls are switched to ioDispatcher. getGenreUseCase
 * and setCustomCountryUseCase run in viewModelScope's own context.
 */
@HiltViewModel
class VideoPublicEditorViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    internal val requestVideoUseCase: RequestVideoSimpleDetailUseCase,
    internal val updateUseCase: UpdateVideoPublicDataUseCase,
    internal val uploadImageUseCase: UploadImageUseCase,
    internal val requestAllGenreUseCase: RequestAllGenreUseCase,
    private val getGenreUseCase: GetAllGenreUseCase,
    private val setCustomCountryUseCase: SetCustomCountryUseCase
): BaseViewModel() {

    /**
     * Makes onInitial start the detail request only once per ViewModel, even if Initial arrives
     * again.
     */
    private var isInitial = false
    /**
     * Set while a detail request is in flight. It is cleared on both success and failure, so Retry
     * can start a new request.
     */
    private var isLoading = false

    /**
     * Stays 0 until Initial supplies the id used by both the request and the update.
     */
    internal var videoId:Long = 0

    private val _actionState = MutableStateFlow(VideoPublicEditorActionUiState())
    val actionState = _actionState.asStateFlow()

    private val _uiState = MutableStateFlow(VideoPublicEditorUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * The working crew. Entries are kept in descending sort order, so a higher sort is shown
     * first. Every edit assigns a new list and mirrors it into uiState.crew.
     */
    private var crew = emptyList<VideoCrew>()
    /**
     * Checked only in onNewCrew.
     */
    val maxCrewSize = 20

    fun handleEvent(event: VideoPublicEditorEvent){
        when(event){
            is VideoPublicEditorEvent.Initial -> onInitial(event.videoId)
            is VideoPublicEditorEvent.Retry -> onRetry()
            is VideoPublicEditorEvent.CoverChange -> _uiState.update { it.copy(avatarUrl = event.url) }
            is VideoPublicEditorEvent.EpisodeChange -> _uiState.update { it.copy(episode = event.value) }
            is VideoPublicEditorEvent.ReleaseDateChange -> _uiState.update { it.copy(releaseDate = event.value) }
            is VideoPublicEditorEvent.DescChange -> _uiState.update { it.copy(desc = event.value) }
            is VideoPublicEditorEvent.TitleChange -> _uiState.update { it.copy(title = event.value) }
            is VideoPublicEditorEvent.CountryChange -> onCountryChange(event.value)
            is VideoPublicEditorEvent.TypeChange -> onTypeChange(event.value)
            is VideoPublicEditorEvent.Submit -> onSubmit(event.callback)
            is VideoPublicEditorEvent.CompressImage -> onCompressImage()
            is VideoPublicEditorEvent.UploadImage -> onUploadImage(event.file)
            is VideoPublicEditorEvent.ShowSnackbar -> _actionState.update { it.copy(snackbarState = event.state) }
            is VideoPublicEditorEvent.DismissSnackbar -> _actionState.update { it.copy(snackbarState = null) }
            is VideoPublicEditorEvent.GenreChange -> onGenreChange(event.value)
            is VideoPublicEditorEvent.TmdbChange -> {
                // Only strings that parse to a positive Long are stored, normalised through
                // toLong, so "007" becomes "7". Input such as "", "abc", "0" or "-3" is ignored
                // and the previous tmdb stays.
                event.value.toLongOrNull()?.let {
                    if (it > 0) {
                        _uiState.update { it.copy(tmdb = event.value.toLong().toString()) }
                    }
                }
            }

            is VideoPublicEditorEvent.NewCrew -> onNewCrew(event.value)
            is VideoPublicEditorEvent.RemoveCrew -> onRemoveCrew(event.id)
            is VideoPublicEditorEvent.ReorderCrew -> onReorderCrew(event.fromId, event.toId)
            is VideoPublicEditorEvent.UpdateCrewRole -> onUpdateCrewRole(event.id, event.newType, event.newRole)
        }
    }
    val bindTmdbVideoData:Triple<VideoType, String, Long> get() = Triple(_uiState.value.currentType,_uiState.value.title, 0L)

    private fun onInitial(videoId: Long) {
        if (isInitial) return
        isInitial = true
        this.videoId = videoId
        onRequestVideo()
    }

    private fun onRetry() { onRequestVideo() }

    /**
     * Toggles the value in the selection and adds it to the options once. Options are never
     * removed here. Example: items [A,B] and current [A], with "X", give current [A,X] and items
     * [A,B,X]. A second "X" gives current [A] while items keep X.
     */
    private fun onCountryChange(value: String) {
        if(value.trim().isBlank()) return
        val country = _uiState.value.currentCountry.toMutableSet()
        val countryItems = _uiState.value.countryItems.toMutableList()
        if (country.contains(value)) {
            country.remove(value)
        } else {
            country.add(value)
        }
        if (!countryItems.contains(value)) {
            countryItems.add(value)
        }
        _uiState.update {
            it.copy(
                countryItems = countryItems.toList(),
                currentCountry = country.toList()
            )
        }
    }

    private fun onTypeChange(value: VideoType) {
        _uiState.update { it.copy(currentType = value) }
    }

    /**
     * Toggles a genre by id. Removing the only selected genre is refused, so once one is chosen
     * the selection never becomes empty.
     */
    private fun onGenreChange(value: Genre) {
        with(_uiState.value.currentGenre.toMutableList()) {
            val index = indexOfFirst { it.id == value.id }
            if (index >= 0 && size == 1) return // forbid remove last one
            if (index == -1) {
                add(value)
            } else {
                removeAt(index)
            }
            _uiState.update { it.copy(currentGenre = toList()) }
        }
    }

    private fun onSubmit(callback: () -> Unit) {
        // Ignored while another action or the detail load runs. This stops duplicate submits and
        // submits before the form is filled.
        if(_actionState.value.actionLoading || _actionState.value.detailLoadingState is LoadingState.Loading) return
        _actionState.update { it.copy(actionLoading = true) }
        val request = VideoPublicData(
            id = videoId,
            title = _uiState.value.title,
            avatar = _uiState.value.avatarUrl,
            desc = _uiState.value.desc,
            releaseDate = _uiState.value.releaseDateDesc,
            episode = _uiState.value.episode.let { if(it <= 0) 1 else it } ,
            country = _uiState.value.currentCountry,
            type = _uiState.value.currentType,
            genre = _uiState.value.currentGenre,
            tmdb = _uiState.value.tmdb,
            crew = crew.sortedByDescending { it.sort }
        )
        viewModelScope.launch {
            try {
                // Custom countries are the selected ones absent from Constants.VIDEO_COUNTRY,
                // saved only after the update succeeds. If the update throws, they are not saved
                // and callback never runs.
                withContext(ioDispatcher){ updateUseCase(request) }
               val customCountry = request.country.subtract(Constants.VIDEO_COUNTRY.toSet())
                if(customCountry.isNotEmpty()) setCustomCountryUseCase(customCountry.toList())
                _actionState.update { it.copy(actionLoading = false) }
                // Loading is cleared 200 ms before callback is invoked.
                delay(200)
                callback()
            } catch (error: Exception) {
                // The exception message, or an empty string, is shown in the snackbar, and
                // actionLoading is released.
                _actionState.update { it.copy(
                    snackbarState = UiSnackbarState(error.message ?: ""),
                    actionLoading = false,
                ) }
            }
        }
    }

    /**
     * Only sets actionLoading. That flag is cleared by onUploadImage's success or failure path,
     * which does not set it itself. While it is set, submit is blocked.
     */
    private fun onCompressImage(){
        if(_actionState.value.actionLoading) return
        _actionState.update { it.copy(actionLoading = true) }
    }
    private fun onUploadImage(file: File) {
        viewModelScope.launch {
            try {
                // The returned URL replaces avatarUrl.
                val avatarUrl = withContext(ioDispatcher) { uploadImageUseCase(file) }
                _uiState.update { it.copy(avatarUrl = avatarUrl) }
                _actionState.update { it.copy(actionLoading = false) }
            } catch (error: Exception) {
                _actionState.update { it.copy(
                    snackbarState = UiSnackbarState(error.message ?: ""),
                    actionLoading = false,
                ) }
            }
        }
    }

    private fun onRequestVideo() {
        // Another Initial or Retry during a request returns here.
        if (isLoading) return
        isLoading = true
        _actionState.update { it.copy(detailLoadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                val videoWithDetails =
                    withContext(ioDispatcher) { requestVideoUseCase(id = videoId) }
                // Renumbers the crew so n entries get sorts n-1 down to 0 in server order.
                // Example: sorts [5,9,2] order as 9,5,2 and become 2,1,0.
                val crewSize = videoWithDetails.crew.size
                crew = videoWithDetails.crew.sortedByDescending { it.sort }.mapIndexed { i, crew ->
                    crew.copy(sort = crewSize - i - 1)
                }
                // Only the second part of the pair is used. The cached genres are tried first, and
                // an empty result triggers a network request on IO.
                var allGenres = getGenreUseCase().second
                if (allGenres.isEmpty()) {
                    allGenres = withContext(ioDispatcher) { requestAllGenreUseCase() }.second
                }
                isLoading = false
                // The comma-separated country string drops blank parts, so "" yields an empty list
                // and "A,,B" yields [A,B].
                val countryList = videoWithDetails.video.country.split(",")
                    .filter { it.isNotBlank() }
                // A LinkedHashSet keeps the constant countries first, then saved ones not already
                // present, without duplicates.
                val countryItems = Constants.VIDEO_COUNTRY.toMutableSet()
                    .also { it.addAll(countryList) }
                _uiState.update {
                    it.copy(
                        countryItems = countryItems.toList(),
                        avatarUrl = videoWithDetails.video.avatar,
                        title = videoWithDetails.video.title,
                        releaseDate = videoWithDetails.video.releaseDate,
                        episode = videoWithDetails.video.episodes,
                        desc = videoWithDetails.video.desc,
                        tmdb = videoWithDetails.video.tmdb,
                        currentCountry = countryList,
                        currentType = videoWithDetails.video.type,
                        currentGenre = videoWithDetails.genre,
                        genreItems = allGenres,
                        crew = crew)
                }
                _actionState.update { it.copy(detailLoadingState = LoadingState.Success()) }
            } catch (error: Exception) {
                // The error is mapped into the loading state, and isLoading is reset so Retry can
                // run.
                isLoading = false
                _actionState.update { it.copy(detailLoadingState = LoadingState.fromError(error)) }
            }
        }
    }

    private fun onNewCrew(value: List<VideoCrew>) {
        // The size limit counts every incoming entry, including ids already in crew. With 18
        // present and 3 incoming, of which 2 are known, the batch is rejected.
        if(value.isEmpty()) return
        val totalSize = crew.size + value.size
        if (totalSize > maxCrewSize) {
            // The snackbar text is built from maxCrewSize.
            _actionState.update { it.copy(snackbarState = UiSnackbarState("最多添加${maxCrewSize}个演职员")) }
            return
        }
        val currentIds = crew.map { it.id }
        val newIds = value.map { it.id }.subtract(currentIds.toSet())
        if(newIds.isEmpty()) return
        // Only ids not yet present are added, each forced to the CAST type.
        val newOnes = value.filter { newIds.contains(it.id) }.map { it.copy(type = VideoCrewType.CAST) }
        val tempList = crew + newOnes
        // New entries are appended, then everything is renumbered so the first gets size-1 and the
        // last 0. Example: two existing plus one new give sorts 2,1,0, with the new one last.
        crew = tempList.mapIndexed { index, s ->
            s.copy(sort = tempList.size - 1 - index)
        }.sortedByDescending { it.sort }
        _uiState.update { it.copy(crew = crew) }
    }

    /**
     * Removes the first entry with the id without renumbering. Remaining sorts may have a gap, but
     * their relative order holds. An unknown id changes nothing.
     */
    private fun onRemoveCrew(id: Long) {
        crew.toMutableList().also { tmpList ->
            val index = tmpList.indexOfFirst { it.id == id }
            if (index != -1) {
                tmpList.removeAt(index)
                crew = tmpList.toList()
                _uiState.update { it.copy(crew = crew) }
            }
        }
    }

    private fun onUpdateCrewRole(id: Long, newType: String, newRole: String) {
        // Replaces typeDesc and role on the matching entry. uiState is updated even when no id
        // matches.
        crew = crew.map { if(it.id == id) it.copy(typeDesc = newType, role = newRole) else it }
        _uiState.update { it.copy(crew = crew) }
    }

    /**
     * Swaps the sort values of the two entries and re-sorts, so only those two trade places.
     * Example: A(2),B(1),C(0) with from A and to C become C(2),B(1),A(0). A missing id contributes
     * sort 0.
     */
    private fun onReorderCrew(fromId: Long, toId: Long) {
        val fromSort = crew.firstOrNull { it.id == fromId }?.sort ?: 0
        val toSort = crew.firstOrNull { it.id == toId }?.sort ?: 0
        crew = crew.map {
            when(it.id){
                fromId -> it.copy(sort = toSort)
                toId -> it.copy(sort = fromSort)
                else -> it
            }
        }.sortedByDescending { it.sort }
        _uiState.update { it.copy(crew = crew) }
    }
}
