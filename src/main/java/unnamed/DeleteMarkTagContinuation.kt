/*
 * Calls the video API to delete marks or a tag for the given ids. caseIndex 0 deletes marks and
 * any other value deletes the tag.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.body.DeleteMarkBody
import com.tornevia.android.bookbox.common.data.api.body.DeleteTagBody

class DeleteMarkTagContinuation(
    private val repository: VideoRepository,
    private val ids: List<Long>,
    private val caseIndex: Int
) {

    suspend fun run() {
        when (caseIndex) {
            0 -> deleteMarks()
            else -> deleteTag()
        }
    }

    private suspend fun deleteTag() {
        // The body gets the ids with false, whereas the mark deletion below passes true.
        repository.api.deleteVideoTag(
            DeleteTagBody(ids, false)
        )
    }

    private suspend fun deleteMarks() {
        repository.api.deleteVideoMarks(
            DeleteMarkBody(ids, true)
        )
    }
}
