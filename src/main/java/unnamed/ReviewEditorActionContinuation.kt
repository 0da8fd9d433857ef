/*
 * Runs one review-editor collection job chosen by variant. Variants 0 to 4 collect the review
 * state, toast, finish, draft state and dialog flows into a ReviewEditorCollector tagged with the
 * same number. Any other variant runs a CoroutineBlock through repeatOnLifecycle at CREATED.
 */
package unnamed

import com.tornevia.android.bookbox.revieweditor.ReviewEditor

class ReviewEditorActionContinuation(
    val variant: Int,
    val editor: ReviewEditor,
) {
    suspend fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                editor.viewModel.reviewState.flow.collect(ReviewEditorCollector(editor, 0))
            }
            1 -> {
                editor.viewModel.toastEvents.collect(ReviewEditorCollector(editor, 1))
            }
            2 -> {
                editor.viewModel.finishEvents.collect(ReviewEditorCollector(editor, 2))
            }
            3 -> {
                editor.viewModel.draftState.flow.collect(ReviewEditorCollector(editor, 3))
            }
            4 -> {
                editor.viewModel.dialogEvents.collect(ReviewEditorCollector(editor, 4))
            }
            else -> {
                LifecycleHelpers.repeatOnLifecycle(editor, LifecycleState.CREATED, CoroutineBlock(editor, null, 19))
            }
        }
        return Unit
    }
}
