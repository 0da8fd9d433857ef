/*
 * Holds the form for marking one video and turns user actions into state changes, loads and saves.
 * The video id and collection ids come from saved state. Construction starts collecting the video
 * mark and calls dismissDialog, which loads collections. onRetryRequest sets the loading flag and
 * runs loadVideoWithRetry. On failure, that emits an error whose action is onRetryRequest itself,
 * so every retry takes the same guarded path. Form edits replace _formState through
 * compare-and-set loops, and a submit saves the form snapshot.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 影片标记 ViewModel。
 *
 * 负责加载影片标记，并按 [VideoMarkAction] 处理状态、评分、短评、公开设置等用户操作。
 */
class VideoMarkViewModel(
    savedStateHandle: SavedStateHandle2,
    val repository: ChannelFactory,
    val useCase: SyncUseCase,
) : CloseableRegistry() {

    /** 当前影片 ID（未传入时为 0） */
    val videoId: Long = savedStateHandle.get("VideoMarkDialog:VIDEO_ID") as Long? ?: 0L

    /** 对话框传入的 collection ID 列表（仅保留大于 0 的 ID） */
    val collectionIds: List<Long> =
        (savedStateHandle.get("VideoMarkDialog:COLLECTION_IDS") as String?).orEmpty()
            .split(",")
            .map { it.toLongOrNull() ?: 0L }
            .filter { fd -> fd > 0L }

    /** 上次加载是否失败 */
    var retryPending: Boolean = false

    /**
     * A default MutableSharedFlow has no replay or buffer. emit suspends until every current
     * subscriber takes the event, and with no subscribers the event is dropped.
     */
    val searchQueries = MutableSharedFlow<VideoLoadedEvent>()
    val searchResults = searchQueries.asSharedFlow()

    /**
     * This flow has the same no-buffer behaviour, so an error is delivered only to collectors that
     * are active when it is emitted.
     */
    val retryRequests = MutableSharedFlow<ErrorState2>()
    /** 重试请求流，推送 [ErrorState2]，内容包含错误信息与重试按钮 */
    val retryResults = retryRequests.asSharedFlow()

    /** 表单状态 */
    val _formState = MutableStateFlow(
        VideoMarkUiState(
            videoStatus = VideoStatus.WANT_TO,
            statusDate = null,
            rating = 0f,
            reviewText = "",
            isPublic = false,
            tags = emptySet(),
            isLoading = false,
        )
    )
    val formState = _formState.asStateFlow()

    /**
     * One flag covers both loading and saving. onRetryRequest and SubmitClicked set it to true,
     * and the end of each operation clears it.
     */
    val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    /**
     * The state starts as LoadingIdle, and dismissDialog sets it to LoadingInProgress.
     */
    val _retryDialogState = MutableStateFlow<LoadingState>(LoadingIdle)
    val retryDialogState = _retryDialogState.asStateFlow()

    /** 已选中的 ID 集合 */
    val selectedTagIds = MutableStateFlow<Set<Long>>(emptySet())

    /** 已选中的集合列表 */
    val uiState = combine(useCase.collectionsFlow, selectedTagIds) { collections, ids ->
        collections.filter { it.id in ids }
    }.stateIn(
        coroutineScopeOf(this),
        SharingStarted.WhileSubscribed(5000L),
        emptyList(),
    )

    /** 本地影片数据 */
    val videoFlow = repository
        .observeVideo(videoId)
        .stateIn(
            coroutineScopeOf(this),
            SharingStarted.WhileSubscribed(5000L),
            null,
        )

    /**
     * The init block runs after all property initializers above, so videoId and the flows already
     * exist. Collections start loading as soon as the view model is built.
     */
    init {
        coroutineScopeOf(this).launch {
            repository.collectVideoMark(videoId)
        }
        dismissDialog()
    }

    /** 加载影片标记；失败时推送带重试操作的提示 */
    private suspend fun loadVideoWithRetry() {
        try {
            // loadVideo runs on the repository's dispatcher. Any exception it throws reaches the
            // catch block below.
            val video = withContext(repository.dispatcher) { repository.loadVideo(videoId) }
            retryPending = false
            while (true) {
                val current = _loading.value
                // The loop rereads and retries if another writer changed the value between the
                // read and the set, so the flag ends up false.
                if (_loading.compareAndSet(current, false)) break
            }
            // Loading is cleared before the emit, so a collector that receives the event already
            // sees loading as false.
            searchQueries.emit(VideoLoadedEvent(videoId, video))
        } catch (ex: Exception) {
            retryPending = true
            while (true) {
                val current = _loading.value
                if (_loading.compareAndSet(current, false)) break
            }
            // When the exception has no message, its toString() is shown. The action is a
            // reference to onRetryRequest, so pressing it goes through the same guards.
            retryRequests.emit(
                ErrorState2(
                    ex.message ?: ex.toString(),
                    "重试",
                    ::onRetryRequest,
                    ErrorState.LENGTH_INDEFINITE,
                )
            )
        }
    }

    /** 处理用户操作 */
    fun handleAction(action: VideoMarkAction) {
        // Each action type has one branch. Form-field branches only change _formState, and the
        // others launch work in the view model scope.
        when (action) {
            is RetryClicked -> onRetryRequest()
            is SubmitClicked -> {
                // A submit is ignored while a load or save is running. The loading flag is set
                // here, and the save launched below clears it when it ends.
                if (_loading.value) return
                while (true) {
                    val current = _loading.value
                    if (_loading.compareAndSet(current, true)) break
                }
                coroutineScopeOf(this).launch {
                    try {
                        // The save gets the form value read when the coroutine runs. The finally
                        // block clears loading even if saveMark throws.
                        repository.saveMark(videoId, _formState.value)
                    } finally {
                        _loading.value = false
                    }
                }
            }
            is RatingChanged -> {
                // If another update replaces the state between the read and the compare, the loop
                // rereads and reapplies, so neither edit is lost.
                while (true) {
                    val current = _formState.value
                    if (_formState.compareAndSet(current, current.copy(rating = action.value))) break
                }
            }
            is ReviewChanged -> {
                var text = action.value
                // The review is capped at 1000 characters: a 1200-character input keeps its first
                // 1000.
                if (text.length > 1000) {
                    text = text.substring(0, 1000)
                }
                while (true) {
                    val current = _formState.value
                    if (_formState.compareAndSet(current, current.copy(reviewText = text))) break
                }
            }
            is CollectionNameSubmitted -> {
                // Blank names such as "   " are ignored, and no coroutine is launched.
                if (action.value.isNotBlank()) {
                    coroutineScopeOf(this).launch {
                        useCase.createCollection(action.value)
                    }
                }
            }
            is TagRemoved -> {
                coroutineScopeOf(this).launch {
                    useCase.removeTag(action.value)
                }
            }
            is TagsAdded -> {
                // Pieces are not trimmed, and toSet drops repeats. For example, "a,,b, a,a"
                // becomes {"a","b"," a"}.
                val tags = action.value
                    .split(",")
                    .filter { it.isNotBlank() }
                    .toSet()
                // An input with no non-blank piece, such as ",,", launches nothing.
                if (tags.isNotEmpty()) {
                    coroutineScopeOf(this).launch {
                        useCase.addTags(tags)
                    }
                }
            }
            is StatusChanged -> {
                while (true) {
                    val current = _formState.value
                    if (_formState.compareAndSet(current, current.copy(videoStatus = action.value))) break
                }
            }
            is PublicChanged -> {
                while (true) {
                    val current = _formState.value
                    if (_formState.compareAndSet(current, current.copy(isPublic = action.value))) break
                }
            }
            is StatusDateChanged -> {
                // This uses the same retry-until-set pattern as the other form fields, here for
                // the status date.
                while (true) {
                    val c = _formState.value
                    if (_formState.compareAndSet(c, c.copy(statusDate = action.value))) break
                }
            }
        }
    }

    /**
     * The method both sets the dialog state and reloads collections, and the init block also calls
     * it.
     */
    fun dismissDialog() {
        while (true) {
            val current = _retryDialogState.value
            if (_retryDialogState.compareAndSet(current, LoadingInProgress)) break
        }
        coroutineScopeOf(this).launch {
            useCase.loadCollections()
        }
    }

    fun onRetryRequest() {
        // A retry is ignored while a load or save is running, and it never loads for a videoId of
        // 0 or less, which includes the default when no id was passed.
        if (_loading.value) return
        if (videoId <= 0L) return
        while (true) {
            val current = _loading.value
            if (_loading.compareAndSet(current, true)) break
        }
        coroutineScopeOf(this).launch {
            loadVideoWithRetry()
        }
    }
}
