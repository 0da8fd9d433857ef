/*
 * Routes one UI action to the view model according to kind. Kinds 0 to 5 emit to its flows, and
 * any other kind removes the item from the session's recent resources for the current screen.
 */
package unnamed

class DataSyncAction(
    private val kind: Int,
    private val viewModel: DataSyncViewModel,
    private val event: VideoAction
) {
    suspend operator fun invoke() {
        when (kind) {
            // Each branch casts event to the type it expects, so a kind paired with a different
            // event type throws ClassCastException.
            0 -> viewModel.eventChannel.emit((event as CloudSyncEvent.DataSyncEvent.ShowSnackbar).state)
            1 -> viewModel.favoriteInput.emit(TaskInput.JumpEvent((event as ClickVideoAction).item.id))
            2 -> viewModel.favoriteInput.emit(TaskInput.SelectEvent((event as SelectVideoAction).item.id))
            3 -> viewModel.favoriteInput.emit(TaskInput.OpenEditorEvent((event as EditVideoAction).item.id))
            4 -> viewModel.favoriteInput.emit(TaskInput.RemoveEvent((event as RemoveVideoAction).item.id))
            5 -> viewModel.favoriteInput.emit(
                if (viewModel.isReady) {
                    // If the view model is not ready, NoOp is emitted in place of the watch
                    // request.
                    TaskInput.ShowWatching(SourceVideo((event as WatchVideoAction).item.id, ResourceType.VIDEO, 0L))
                } else {
                    TaskInput.NoOp
                }
            )

            else -> viewModel.session.deleteRecentResources(viewModel.currentScreen, listOf((event as DeleteVideoAction).item.id))
        }
    }
}
