package unnamed

class SaveFavoriteJob(
    private val viewModel: ChapterListViewModel,
    private val action: ChapterAction
) {
    suspend fun toggle() {
        // While a selection is active, a tap toggles the chapter's selection instead of emitting
        // an event.
        if (viewModel.hasSelection.value)
            // Precondition: action must be a ToggleChapterAction, or this cast throws
            // ClassCastException.
            viewModel.toggleSelection((action as ToggleChapterAction).target.id)
        else
            viewModel.chapterSource.emit(ItemSelected((action as ToggleChapterAction).target.id))
    }

    suspend fun showMarkEditor() {
        if (viewModel.hasSelection.value)
            // Same rule as toggle, but action must be a ShowMarkEditorAction.
            viewModel.toggleSelection((action as ShowMarkEditorAction).target.id)
        else
            viewModel.chapterSource.emit(ShowMarkEditorId((action as ShowMarkEditorAction).target.id))
    }

}
