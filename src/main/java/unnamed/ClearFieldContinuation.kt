/*
 * On a remove action, tells userSettings about the removed excerpt key or tag, then clears the
 * matching selection in uiState. caseIndex 0 handles RemoveExcerptAction and any other value
 * handles RemoveTagAction.
 */
package unnamed

import kotlinx.coroutines.flow.update

// 清空被删除的字段
class ClearFieldContinuation(
    private val holder: BookExcerptSearchViewModel,
    private val event: Action3,
    private val caseIndex: Int
) {

    suspend fun run() {
        when (caseIndex) {
            0 -> clearGroupHint()
            else -> clearTagHint()
        }
    }

    private suspend fun clearTagHint() {
        // Throws ClassCastException if caseIndex does not match the event's type.
        val ev = event as RemoveTagAction
        holder.userSettings.markTypeThree(ev.tag)
        holder.uiState.update {
            // Clears the selection only if it is the removed tag: a selection of "a" becomes empty
            // when "a" is removed and is kept when "b" is removed.
            val updatedDelTag = it.selectedTag.takeUnless { it == ev.tag }.orEmpty()
            it.copy(
                selectedTag = updatedDelTag
            )
        }
    }

    private suspend fun clearGroupHint() {
        val ev = event as RemoveExcerptAction
        holder.userSettings.markTypeTwo(ev.key)
        holder.uiState.update {
            val updatedKey = it.selectedKey.takeUnless { it == ev.key }.orEmpty()
            it.copy(
                selectedKey = updatedKey
            )
        }
    }
}
