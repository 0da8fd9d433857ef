/*
 * Handles a click on a history item. While the view model reports loading, it calls run with the
 * item id; otherwise it sends a bookmark or mark-editor event on the view model's channel.
 */
package unnamed

class ToggleBookmarkLambda(
    private val viewModel: HistoryViewModel2,
    private val action: ToggleBookmarkAction,
    private val kind: Int,
) {
    // Kind 0 handles a bookmark click, any other kind opens the mark editor.
    suspend operator fun invoke() {
        if (kind == 0) {
            if (viewModel.isLoading.value) {
                viewModel.run((action as BookmarkClick).item.id)
            } else {
                viewModel.channel.send(BookmarkAction((action as BookmarkClick).item.id))
            }
        } else if (viewModel.isLoading.value) {
            viewModel.run((action as MarkEditorClick).item.id)
        } else {
            viewModel.channel.send(ShowMarkEditorId((action as MarkEditorClick).item.id))
        }
    }
}
