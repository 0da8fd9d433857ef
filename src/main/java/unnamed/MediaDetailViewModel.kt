/*
 * Loads the contribution log for one author or book, named by the id and type navigation
 * arguments, and exposes it through state flows. Construction calls loadData, which sets
 * LoadingState, runs the query with offsets read from the paging channel, appends the mapped rows
 * to itemsStateFlow and then resets the status.
 */
package unnamed

import java.time.format.DateTimeFormatter

class MediaDetailViewModel(
    handle: SavedStateHandle2,
    private val savedStateHandle: SavedStateHandle,
): CloseableRegistry() {
    /**
     * Throws during construction when id is absent or null, so the view model never exists without
     * one.
     */
    private val id: Long = run {
        if (!handle.contains("id")) {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
        handle.get<Long>("id")
            ?: throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
    }
    /**
     * The type argument gets the same checks; its string is then mapped through
     * MediaType.fromShortString.
     */
    private val type: MediaType = MediaType.fromShortString(run {
        if (!handle.contains("type")) {
            throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
        }
        handle.get<String>("type")
            ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
    })

    private val pagingConfig = ChannelFactory.create<PagingEvent>(0)
    val pagingFlow: Flow<PagingEvent> = pagingConfig.asFlow()

    private val uiState = MutableStateFlowFactory.create<SessionState>(EmptyStatus)
    val uiStateFlow = uiState.asStateFlow()

    private val itemsState = MutableStateFlowFactory.create(
        ContributeLogUiState(0, persistentListOf())
    )
    val itemsStateFlow = itemsState.asStateFlow()

    init {
        loadData()
    }

    fun loadData() {
        // A call made while LoadingState is set returns without launching, so loads never overlap.
        if (uiState.value is LoadingState) return
        uiState.update { LoadingState }

        CoroutineLauncher2.launch(viewModelScope) {
            // Only AUTHOR and BOOK build a query, each passing 20. Any other type gives null, so
            // nothing is appended and the status returns to EmptyStatus.
            val result = when (type) {
                MediaType.AUTHOR -> {
                    suspend { queryAuthorContributes(id, pagingConfig.receiveAsFlow().map { it.offset }, 20) }
                }
                MediaType.BOOK -> {
                    suspend { queryBookContributes(id, pagingConfig.receiveAsFlow().map { it.offset }, 20) }
                }
                else -> null
            }

            if (result == null) {
            } else {
                val r = result()
                // The new rows are added to the existing list rather than replacing it, so earlier
                // rows are kept. Only the second element of the result is used.
                itemsState.update { old ->
                    old.copy(
                        contributes = old.contributes.addAll(r.second.map { toDisplayItem(it) })
                    )
                }
            }

            uiState.update { EmptyStatus }
        }
    }

    /**
     * The work field joins group and title with no separator. The time uses an unpadded month and
     * day with 24-hour HH:mm.
     */
    fun toDisplayItem(entry: ContributeLogEntry): UiContributeLog {
        val date = toDateTime(entry.time)

        return UiContributeLog(
            uuid = entry.uuid,
            idWork = entry.idWork,
            idPerson = entry.idPerson,
            work = entry.group + entry.title,
            role = entry.role,
            characters = entry.characters,
            time = date.format(DateTimeFormatter.ofPattern("yyyy/M/d HH:mm")),
        )
    }
}
