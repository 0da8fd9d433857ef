/*
 * Drives a screen that creates or edits a video record: it loads the existing details (or only the
 * genre list for a new record), holds the editable form in a StateFlow, and saves it. UI events
 * enter through handleEvent, which either patches VideoEditorUiState directly or routes to a
 * handler. The crew list and the EditorVideo being built live in private fields beside the state,
 * and every crew change is copied into the state. An Initial event has to come first, because it
 * sets videoId, which picks create or edit loading; Submit then folds the form state into
 * videoData and saves it with the crew.
 */
package com.tornevia.android.bookbox.videoedtior

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.Constants
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.video.EditorVideo
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrewType
import com.tornevia.android.bookbox.common.domain.usecases.GetAllGenreUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestAllGenreUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideoSimpleDetailUseCase
import com.tornevia.android.bookbox.common.domain.usecases.SetCustomCountryUseCase
import com.tornevia.android.bookbox.common.domain.usecases.UploadImageUseCase
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.videoedtior.usecases.SaveVideoUseCase
import java.io.File
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class VideoEditorViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestVideoUseCase: RequestVideoSimpleDetailUseCase,
    private val submitUseCase: SaveVideoUseCase,
    private val uploadImageUseCase: UploadImageUseCase,
    private val requestAllGenreUseCase: RequestAllGenreUseCase,
    private val getGenreUseCase: GetAllGenreUseCase,
    private val setCustomCountryUseCase: SetCustomCountryUseCase,
) : BaseViewModel() {

    /**
     * Makes Initial one-shot, so a repeated Initial event does not reset videoId or reload.
     */
    private var isInitial = false
    /**
     * Guards both loaders against overlapping runs; it is cleared on success and on failure so a
     * Retry can start a new load.
     */
    private var isLoading = false
    /**
     * Zero selects create mode in onRetry; any other value is passed to the detail request.
     */
    internal var videoId = 0L
    private val _uiState = MutableStateFlow(VideoEditorUiState())
    val uiState: StateFlow<VideoEditorUiState> = _uiState.asStateFlow()
    /**
     * Carries fields the form state does not hold, such as the source link. onSubmit overwrites
     * the editable fields from uiState, so this only matches the form right after a load or a
     * submit.
     */
    internal var videoData = EditorVideo()
    /**
     * The crew list every crew handler works on. Each handler replaces it and then copies it into
     * uiState.crew.
     */
    private var crew = emptyList<VideoCrew>()
    val maxCrewSize = 20

    /**
     * Simple field edits only change uiState. They reach videoData only when Submit copies them
     * over.
     */
    fun handleEvent(event: VideoEditorEvent) {
        when (event) {
            is VideoEditorEvent.Initial -> onInitial(event.videoId)
            is VideoEditorEvent.Retry -> onRetry()
            is VideoEditorEvent.CoverChange -> _uiState.update { it.copy(avatarUrl = event.url) }
            is VideoEditorEvent.EpisodeChange -> _uiState.update { it.copy(episode = event.value) }
            is VideoEditorEvent.DurationChange -> _uiState.update { it.copy(duration = event.value) }
            is VideoEditorEvent.ReleaseDateChange -> _uiState.update { it.copy(releaseDate = event.value) }
            is VideoEditorEvent.DescChange -> _uiState.update { it.copy(desc = event.value) }
            is VideoEditorEvent.TitleChange -> _uiState.update { it.copy(title = event.value) }
            is VideoEditorEvent.CountryChange -> onCountryChange(event.value)
            is VideoEditorEvent.TypeChange -> onTypeChange(event.value)
            is VideoEditorEvent.NewSourceLink -> onNewSourceLink(event.name , event.url)
            is VideoEditorEvent.Submit -> onSubmit(event.callback)
            is VideoEditorEvent.CompressImage -> onCompressImage()
            is VideoEditorEvent.UploadImage -> onUploadImage(event.file)
            is VideoEditorEvent.ShowSnackbar -> _uiState.update { it.copy(snackbarState = event.state) }
            is VideoEditorEvent.GenreChange -> onGenreChange(event.value)
            is VideoEditorEvent.NewCrew -> onNewCrew(event.value)
            is VideoEditorEvent.RemoveCrew -> onRemoveCrew(event.id)
            is VideoEditorEvent.UpdateCrewRole -> onUpdateCrewRole(event.id, event.newType, event.newRole)
            is VideoEditorEvent.ReorderCrew -> onReorderCrew(event.fromId, event.toId)
        }
    }

    /**
     * The bar title is the edit title for a positive id and the create title otherwise.
     */
    private fun onInitial(videoId: Long) {
        if (isInitial) return
        this.videoId = videoId
        _uiState.update { it.copy(
            barTitle = if (videoId > 0) "编辑影片" else "新建影片"
        ) }
        isInitial = true
        onRetry()
    }

    private fun onRetry() {
        if (videoId == 0L) onCreateMode()
        else onRequestVideo()
    }

    /**
     * Create mode loads only genres and fills the form from the current videoData with an empty
     * crew.
     */
    private fun onCreateMode() {
        if (isLoading) return
        isLoading = true
        _uiState.update { it.copy(detailLoadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                // Genres from the local use case are tried first; the network request runs only
                // when that list is empty.
                var genre = getGenreUseCase().second
                if (genre.isEmpty()) {
                    genre = withContext(ioDispatcher) {
                        // The video genres are the second part of the result, as in edit mode.
                        requestAllGenreUseCase()
                    }.second
                }
                // The flag is cleared before onDataReady so a later Retry is not blocked.
                isLoading = false
                onDataReady(videoData, emptyList(), genre)
            } catch (e: Exception) {
                isLoading = false
                _uiState.update { it.copy(detailLoadingState = LoadingState.fromError(e)) }
            }
        }
    }

    /**
     * Only adds a country. Selection is a set, so picking the same country twice has no effect,
     * and a new value is also appended to the option list so it can be shown.
     */
    private fun onCountryChange(value: String) {
        if (value.trim().isBlank()) return
        val selectedCountry = _uiState.value.currentCountry.toMutableSet()
        val countryItems = _uiState.value.countryItems.toMutableList()
        selectedCountry.add(value)
        if (countryItems.contains(value).not()) countryItems.add(value)
        _uiState.update { it.copy(
            currentCountry = selectedCountry.toList(),
            countryItems = countryItems.toList()
        ) }
    }

    private fun onTypeChange(value: VideoType) {
        _uiState.update { it.copy(currentType = value) }
    }

    /**
     * Toggles a genre by id but never removes the last one: with [A], toggling A leaves [A]; with
     * [A, B], toggling A gives [B]; an unknown genre is always appended.
     */
    private fun onGenreChange(value: Genre) {
        val newGenre = _uiState.value.currentGenre.toMutableList()
        val index = newGenre.indexOfFirst { it.id == value.id }
        if (index < 0 || newGenre.size > 1) {
            if (index == -1) {
                newGenre.add(value)
            } else newGenre.removeAt(index)
            _uiState.update { it.copy(currentGenre = newGenre.toList()) }
        }
    }

    private fun onSubmit(callback: (Long) -> Unit) {
        if (_uiState.value.actionLoading) return
        val country = _uiState.value.currentCountry
        // An episode count of zero or less is saved as 1.
        val episodes = _uiState.value.episode.let { if (it <= 0) 1 else it }
        // videoData is rebuilt before validation, so a submit that fails validation still leaves
        // videoData holding the current form values.
        videoData = videoData.copy(
            id = videoId,
            type = _uiState.value.currentType,
            title = _uiState.value.title,
            avatar = _uiState.value.avatarUrl,
            releaseDate = _uiState.value.releaseDate,
            desc = _uiState.value.desc,
            duration = _uiState.value.duration.toString(),
            country = country.joinToString(","),
            episodes = episodes,
            genre = _uiState.value.currentGenre,
            isManual = true,
        )
        // Checks run in order title, cover, crew, and only the first failing one is shown.
        if (videoData.title.isBlank()) {
            _uiState.update { it.copy(snackbarState = UiSnackbarState("名称不能为空")) }
            return
        }
        if (videoData.avatar.isBlank()) {
            _uiState.update { it.copy(snackbarState = UiSnackbarState("封面不能为空")) }
            return
        }
        if (crew.isEmpty()) {
            _uiState.update { it.copy(snackbarState = UiSnackbarState("演职员不能为空")) }
            return
        }
        // actionLoading blocks further submits until the save ends in either branch.
        _uiState.update { it.copy(actionLoading = true) }
        // The crew is sent ordered from highest to lowest sort.
        val newCrew = crew.sortedByDescending { it.sort }
        viewModelScope.launch {
            try {
                val id = withContext(ioDispatcher) {
                    submitUseCase(
                        video = videoData,
                        crew = newCrew
                    )
                }
                // Selected countries missing from Constants.VIDEO_COUNTRY are passed on as custom
                // countries; this call runs after the save and outside the IO context.
                val diff = country.subtract(Constants.VIDEO_COUNTRY.toSet())
                if (diff.isNotEmpty()) {
                    setCustomCountryUseCase(diff.toList())
                }
                _uiState.update { it.copy(actionLoading = false) }
                // Waits 200 ms after clearing actionLoading before giving the new id to the
                // callback.
                delay(200L)
                callback(id)
            } catch (e: Exception) {
                // A failed save or custom-country call shows the exception message, or an empty
                // string if it has none.
                _uiState.update { it.copy(snackbarState = UiSnackbarState(e.message ?: ""), actionLoading = false) }
            }
        }
    }

    /**
     * Only raises actionLoading; onUploadImage clears it, so the two events are expected to be
     * sent as a pair.
     */
    private fun onCompressImage() {
        if (_uiState.value.actionLoading) return
        _uiState.update { it.copy(actionLoading = true) }
    }

    /**
     * Unlike Submit, this does not check actionLoading before starting.
     */
    private fun onUploadImage(file: File)  {
        viewModelScope.launch {
            try {
                val url = withContext(ioDispatcher) {
                    uploadImageUseCase(file)
                }
                // The cover URL and the loading flag are emitted as two separate updates.
                _uiState.update { it.copy(avatarUrl = url) }
                _uiState.update { it.copy(actionLoading = false) }
            } catch (e: Exception) {
                _uiState.update { it.copy(snackbarState = UiSnackbarState(e.message ?: ""), actionLoading = false) }
            }
        }
    }

    private fun onRequestVideo() {
        if (isLoading) return
        isLoading = true
        _uiState.update { it.copy(detailLoadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                val data = withContext(ioDispatcher) {
                    requestVideoUseCase(videoId)
                }
                val crewSize = data.crew.size
                // Renumbers sort as a countdown in descending order: stored sorts [5, 9, 2] become
                // [9, 5, 2] and are renumbered to 2, 1, 0, so the first item has the highest
                // value.
                crew = data.crew.sortedByDescending { it.sort }
                    .mapIndexed { index, crew -> crew.copy(sort = crewSize - index - 1) }
                var genre = getGenreUseCase().second
                if (genre.isEmpty()) {
                    genre = withContext(ioDispatcher) {
                        requestAllGenreUseCase()
                    }.second
                }
                isLoading = false
                // The video's own genres become the selection, while the fetched list becomes the
                // options.
                onDataReady(
                    data = EditorVideo.fromVideo(data.video, data.genre),
                    crew = crew,
                    genres = genre
                )
            } catch (e: Exception) {
                isLoading = false
                _uiState.update { it.copy(detailLoadingState = LoadingState.fromError(e)) }
            }
        }
    }

    private fun onDataReady(data: EditorVideo, crew: List<VideoCrew>, genres: List<Genre>) {
        videoData = data
        // Options start from the fixed country list plus any saved country not in it, so a custom
        // country from an earlier save can be shown as selected.
        val countryItems = Constants.VIDEO_COUNTRY.toMutableSet()
        // Blank pieces are dropped, so an empty country string gives no selection.
        val selectedCountry = data.country.split(",").filter { it.isNotBlank() }
        countryItems.addAll(selectedCountry)
        _uiState.update {
            it.copy(
                detailLoadingState = LoadingState.Success(),
                title = data.title,
                avatarUrl = data.avatar,
                releaseDate = data.releaseDate,
                episode = data.episodes,
                desc = data.desc,
                duration = data.duration.toIntOrNull() ?: 0,
                countryItems = countryItems.toList(),
                currentCountry = selectedCountry,
                currentType = data.type,
                currentGenre = data.genre,
                genreItems = genres,
                crew = crew
            )
        }
    }

    /**
     * The source link is written to both videoData and the state, because onSubmit does not copy
     * it from the state.
     */
    private fun onNewSourceLink(name: String, url: String) {
        videoData = videoData.copy(
            sourceName = name,
            sourceUrl = url
        )
        _uiState.update { it.copy(
            sourceName = name,
            sourceUrl = url,
        ) }
    }

    private fun onNewCrew(value: List<VideoCrew>) {
        if (value.isEmpty()) return
        // The limit counts every incoming entry before duplicates are removed: with 18 members,
        // adding 3 of which one already exists is still rejected.
        if (crew.size + value.size > maxCrewSize) {
            _uiState.update { it.copy(snackbarState = UiSnackbarState("最多添加20个演职员")) }
            return
        }
        // Entries whose id is already in the crew are dropped, and new ones are always given the
        // CAST type.
        val exist = crew.map { it.id }.toMutableSet()
        val diff = value.map { it.id }.subtract(exist)
        if (diff.isEmpty())  return
        val new = value.filter { diff.contains(it.id) }
            .map { it.copy(type = VideoCrewType.CAST) }
        val mergeList = crew + new
        // New members go to the end with the lowest sort: two existing plus one new gives sorts 2,
        // 1, 0, so the final sort keeps that order.
        crew = mergeList.mapIndexed { index, crew -> crew.copy(sort = mergeList.size - 1 - index) }
            .sortedByDescending { it.sort }
        _uiState.update { it.copy(crew = crew) }
    }

    /**
     * Removes only the first match. Sort values are not renumbered, so gaps can remain, but
     * ordering only uses their relative values.
     */
    private fun onRemoveCrew(id: Long) {
        val currentList = crew.toMutableList()
        val index = currentList.indexOfFirst { it.id == id }
        if (index != -1) {
            currentList.removeAt(index)
            crew = currentList.toList()
            _uiState.update { it.copy(crew = crew) }
        }
    }

    /**
     * An unknown id leaves the list unchanged, but the state is still re-emitted.
     */
    private fun onUpdateCrewRole(id: Long, newType: String, newRole: String) {
        crew = crew.map { 
            if (it.id == id) it.copy(typeDesc = newType, role = newRole)
            else it
        }
        _uiState.update { it.copy(crew = crew) }
    }

    private fun onReorderCrew(fromId: Long, toId: Long) {
        // A missing id falls back to sort 0.
        val fromSort = crew.find { it.id == fromId }?.sort ?: 0
        val toSort = crew.find { it.id == toId }?.sort ?: 0
        
        // 直接交换两个项的排序值
        val newList = crew.map { item ->
            when (item.id) {
                // Example: A has sort 3 and B has sort 1; after the swap A has 1 and B has 3, so B
                // comes before A once sorted.
                fromId -> item.copy(sort = toSort)
                toId -> item.copy(sort = fromSort)
                else -> item
            }
        }
        
        // 重新排序
        crew = newList.sortedByDescending { it.sort }
        _uiState.update { it.copy(crew = crew) }
    }

}
