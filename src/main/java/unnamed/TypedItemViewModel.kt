/*
 * View model for the items of one media type, keyed by the type and id arguments in the saved
 * state handle. It builds a paged items flow from repository.itemsOf, mapped through
 * ItemFlowMapper, plus a LoadingState flow exposed read-only and two event channels, events and
 * actions. Construction ends with refresh(), which sets the status to EmptyStatus and launches a
 * RefreshItems task.
 */
package unnamed

public class TypedItemViewModel(
    savedStateHandle: SavedStateHandle2,
    public val repository: VideoRepository,
    public val valueMapFactory: EnumValueMapFactory
) : Provider() {
    public val id: Long

    public val mediaType: MediaType

    public val state: MutableValueFlow

    public val uiState: ReadOnlyFlow

    public val eventChannel: ChannelSender

    public val events: EventFlow

    public val actionChannel: ChannelSender

    public val actions: EventFlow

    public val items: StateFlow2

    init {
        // Both arguments are required and non-null; a missing or null value throws
        // IllegalArgumentException during construction.
        if (!savedStateHandle.contains("type")) {
            throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
        }
        val type = savedStateHandle.get("type") as Int?
            ?: throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
        if (!savedStateHandle.contains("id")) {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
        // id must be stored as a Long and type as an Int; a value of another type fails the cast.
        val itemId = savedStateHandle.get("id") as Long?
            ?: throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
        this.id = itemId
        this.mediaType = MediaType.fromValue(type)
        this.state = MutableStateFlowFactory.create(
            LoadingState(IdleStatus, false, false, "", "")
        )

        this.uiState = FlowUtils.readOnly(state)
        this.eventChannel = ChannelFactory.create(0, 7, null)
        this.events = FlowUtils.toEventFlow(eventChannel)
        this.actionChannel = ChannelFactory.create(0, 7, null)
        this.actions = FlowUtils.toEventFlow(actionChannel)
        // Reads id and mediaType, so it must come after they are assigned.
        val data = repository.itemsOf(id, mediaType)
        val mapped = ItemFlowMapper(data, this, 5)

        this.items = FlowUtils.pagingData(
            mapped,
            ScopeUtils.scopeOf(this),
            SharingPolicy(5000L, Long.MAX_VALUE),
            ContentUiState()
        )
        refresh()
    }

    public fun refresh() {
        val stateFlow = state
        val value = (stateFlow.value as LoadingState).status
        val emptyState = EmptyStatus
        // When the status is already EmptyStatus, nothing is launched, so back-to-back calls start
        // one task until the status changes.
        if (value == emptyState) return

        // Compare-and-set retry: the status is replaced on the latest state, and its other fields
        // are kept.
        do {
            val oldState = stateFlow.value
        } while (!stateFlow.compareAndSet(oldState, LoadingState.withStatus(oldState as LoadingState, emptyState)))

        CoroutineUtils.start(ScopeUtils.scopeOf(this), null, null, RefreshItems(this, null, 2), 3)
    }


}
