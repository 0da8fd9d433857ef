/*
 * Runs one of several event emissions, picked by caseId, when invoked as a suspend block on a
 * coroutine scope. Each branch reads state from the view model and emits to its uiEvents or
 * messages flow.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class AuthorFeedbackCoroutine(
    val source: CozyViewModel,
    val caseId: Int,
) : suspend (CoroutineScope) -> Unit {

    // caseId selects which of the merged event handlers runs.
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseId) {
            0 -> {
                val celebrity = source.profile.value.name
                source.uiEvents.emit(OpenTarget("作者信息反馈(id: ${source.authorId}, name: $celebrity)"))
            }
            1 -> {
                source.messages.emit(ErrorState2("评价成功"))
            }
            2 -> {
                source.uiEvents.emit(ShowLog(r32.b1(source.logEntries.value)))
            }
            3 -> {
                source.uiEvents.emit(ShowCelebrityEditor(source.authorId))
            }
            4 -> {
                source.uiEvents.emit(ShowFeedbackDialog(source.authorId, CoroutineLauncher2.AUTHOR))
            }
            else -> {
                // Any caseId outside 0 to 4, negatives included, falls through to opening the
                // review editor for the author.
                source.uiEvents.emit(ShowReviewEditorKey(source.authorId, CrewRole.AUTHOR))
            }
        }
    }
}
