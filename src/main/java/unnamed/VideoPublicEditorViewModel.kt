/*
 * Holds the editable state of a video form and turns UI events into state changes around a fetch
 * and save flow. The constructor calls loadBook, which launches fetchVideo. fetchVideo fills the
 * episode list, the saved tags and _editorState, then sets loaded. handleEvent routes each event:
 * field events copy into _editorState, episode events rebuild the persistent list, and save,
 * metadata import and image upload are launched in viewModelScope. Loading and saving share
 * _uploadState, so only one runs at a time, and import and image upload share _isUploading.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.LocalDate

class VideoPublicEditorViewModel(
    savedStateHandle: SavedStateHandle,
    private val localDataSource: OfflineRepository,
    private val remoteDataSource: VideoRepository,
    private val syncManager: SyncRepository,
    private val bookRepository: BookRepository,
    private val navigator: Navigator,
    private val resourceRepository: ResourceRepository,
) : ViewModel() {

    /**
     * Set to true once the video has loaded; until then a save request starts a load instead
     * of saving.
     */
    private var loaded = false

    /**
     * 0 when the key is absent from the saved state. The value is passed to getVideoDetail as is.
     */
    val bookId: Long = savedStateHandle.get<Long>("VideoPublicEditorDialog:BOOK_ID") ?: 0L

    private val eventFlow = Channel<VEvent>()
    val events = eventFlow.receiveAsFlow()

    private val effectFlow = Channel<UiCommand>()
    val effects = effectFlow.receiveAsFlow()

    private val _isUploading = MutableStateFlow(false)
    val isUploadingFlow = _isUploading.asStateFlow()

    private val _uploadState = MutableStateFlow<LoadingState>(EmptyStatus)
    val uploadStateFlow = _uploadState.asStateFlow()

    /**
     * These defaults apply until fetchVideo succeeds: today's date, one episode and the Movie
     * type.
     */
    private val _editorState = MutableStateFlow(
        VideoPublicEditorUiState(
            coverUrl = "", backdropUrl = "",
            title = "",
            date = LocalDate.now(), episodeCount = 1,
            tmdbId = "", duration = 0L,
            videoType = VideoType.Movie, tags = emptySet(), genreIds = emptySet()
        )
    )
    val editorStateFlow = _editorState.asStateFlow()

    val genreOptions = localDataSource.categoryDao.observeVideoGenres()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Updated only from the loaded video's tags. Before loading, suggestions include every known
     * tag, and tags toggled later in the editor still appear.
     */
    private val savedTags = MutableStateFlow<Set<String>>(emptySet())

    // Known tags that are not already saved on this video
    val tagSuggestions = combine(resourceRepository.allTags, savedTags) { tags, saved ->
        tags.filterNot { it in saved }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    private val chaptersState = MutableStateFlow<PersistentList<EpisodeItem>>(persistentListOf())
    val chaptersFlow = chaptersState.asStateFlow()

    private var genres: List<Genre> = emptyList()
    /**
     * Snapshot of the episodes as loaded. Edits go to chaptersState, whose immutable lists are
     * replaced, so this list stays as fetched.
     */
    private var originalEpisodes: List<EpisodeItem> = emptyList()

    init {
        loadBook()
    }

    private suspend fun fetchVideo() {
        // Any exception lands in ErrorStatus and leaves loaded false, so the next SaveRequest
        // loads again. Values assigned before the failing step keep their new contents.
        try {
            val detail = remoteDataSource.getVideoDetail(bookId)
            val genreList = detail.genres
            val video = detail.video
            // Each episode's list position is passed as the first argument, so the first episode
            // gets 0.
            originalEpisodes = detail.episodes.mapIndexed { index, episode ->
                EpisodeItem(index, episode.id, episode.title, episode.url, episode.thumbnail, episode.subtitle)
            }
            chaptersState.update { originalEpisodes.toPersistentList() }
            // Kept sorted by id, while genreIds below is built as a set from the unsorted list.
            genres = genreList.sortedWith(compareBy { it.id })
            // Tags are stored as one comma-separated string
            val tags = video.tags.split(",").filterNot { it.isBlank() }.toSet()
            savedTags.update { tags }
            _editorState.update { st ->
                st.copy(
                    coverUrl = video.coverUrl,
                    backdropUrl = video.backdropUrl,
                    title = video.title,
                    date = video.date,
                    episodeCount = video.episodeCount,
                    tmdbId = video.tmdbId,
                    duration = video.duration,
                    videoType = video.videoType,
                    tags = tags,
                    genreIds = genreList.map { it.id }.toSet()
                )
            }
            loaded = true
            _uploadState.update { SuccessStatus }
        } catch (e: Exception) {
            // A null message becomes an empty string. The second argument is false when
            // isCancellationError reports e as a cancellation.
            _uploadState.update { ErrorStatus(e.message ?: "", !isCancellationError(e)) }
        }
    }

    fun handleEvent(event: VideoEvent) {
        when (event) {
            is SaveRequest -> {
                // A save before a successful load starts the load instead, and this request is
                // dropped rather than replayed.
                if (!loaded) { loadBook(); return }
                // The guard is shared with loadBook, so a save cannot start during a load or
                // during another save.
                if (_uploadState.value is LoadingStatus) return
                _uploadState.update { LoadingStatus }
                viewModelScope.launch { saveVideo() }
            }
            is ToggleLoadingAction -> {
                // Metadata import and image upload share this flag, so while either runs, the
                // other request is ignored.
                if (_isUploading.value) return
                _isUploading.update { true }
                viewModelScope.launch { importMetadata() }
            }
            is CoverUrlChanged -> {
                // Only the side named by the type is replaced, since the empty side falls back
                // through ifBlank. For example, COVER with "x" sets coverUrl to "x" and keeps the
                // backdrop, and a blank URL changes nothing.
                val (resolvedCover, resolvedBackdrop) = when (event.type) {
                    ImageType.COVER -> event.url to ""
                    ImageType.BACKDROP -> "" to event.url
                }
                _editorState.update { st ->
                    st.copy(
                        coverUrl = resolvedCover.ifBlank { st.coverUrl },
                        backdropUrl = resolvedBackdrop.ifBlank { st.backdropUrl }
                    )
                }
            }
            is ImageUploadRequest -> {
                val type = event.type
                val uri = event.uri
                if (_isUploading.value) return
                _isUploading.update { true }
                viewModelScope.launch { uploadImage(uri, type) }
            }
            is EpisodeUpdated -> _editorState.update { st -> st.copy(episodeCount = event.value) }
            is ReleaseDateUpdated -> _editorState.update { st -> st.copy(date = event.value) }
            is TmdbIdUpdated -> _editorState.update { st -> st.copy(tmdbId = event.value) }
            is TagToggled -> {
                // Trimmed before the lookup, so " drama " toggles "drama". saveTag is launched
                // only when a tag is added.
                val cleaned = event.id.trim()
                if (cleaned.isBlank()) return
                val current = _editorState.value.tags.toMutableSet()
                if (current.contains(cleaned)) {
                    current.remove(cleaned)
                } else {
                    current.add(cleaned)
                    viewModelScope.launch { saveTag(cleaned) }
                }
                _editorState.update { st -> st.copy(tags = current.toSet()) }
            }
            is VideoTypeChanged -> _editorState.update { st -> st.copy(videoType = event.value) }
            is CountryToggled -> {
                // Present ids are removed from genreIds and new ones are added.
                val current = _editorState.value.genreIds.toMutableSet()
                if (current.contains(event.id)) current.remove(event.id) else current.add(event.id)
                _editorState.update { st -> st.copy(genreIds = current.toSet()) }
            }
            is DurationChanged -> {
                // Non-numeric text and values up to 0 leave the previous duration: "90" sets 90,
                // while "abc" and "-5" change nothing.
                val parsed = event.value.toLongOrNull() ?: 0L
                if (parsed <= 0L) return
                _editorState.update { st -> st.copy(duration = parsed) }
            }
            is ChaptersUpdated -> {
                val items = event.value
                if (items.isNotEmpty()) {
                    viewModelScope.launch { addEpisodes(items) }
                }
            }
            is ChapterRemoved -> {
                chaptersState.update { chapList ->
                    val index = chapList.indexOfFirst { p -> p.key == event.id }
                    if (index != -1) chapList.removeAt(index) else chapList
                }
            }
            is ChapterEdited -> {
                chaptersState.update { chapList ->
                    val index = chapList.indexOfFirst { p -> p.key == event.id }
                    if (index != -1) {
                        // Replaces the title and url of the matching episode. Its other fields are
                        // copied over unchanged.
                        chapList.set(index, chapList[index].copy(title = event.title, url = event.url))
                    } else {
                        chapList
                    }
                }
            }
            is ChapterSwapped -> {
                // A swap, not a move: with [A, B, C], fromIndex 0 and toIndex 2 give [C, B, A].
                // Indices outside the list throw.
                chaptersState.update { chapList ->
                    val builder = chapList.builder()
                    val moved = chapList[event.fromIndex]
                    builder[event.fromIndex] = builder[event.toIndex]
                    builder[event.toIndex] = moved
                    builder.build()
                }
            }
            is ChapterAddRequest -> effectFlow.trySend(UiCommand(60))
        }
    }

    private fun loadBook() {
        // Returns early while a load or a save is running, since both set LoadingStatus.
        if (_uploadState.value is LoadingStatus) return
        _uploadState.update { LoadingStatus }
        viewModelScope.launch { fetchVideo() }
    }
}
