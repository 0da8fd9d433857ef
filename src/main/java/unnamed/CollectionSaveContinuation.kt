/*
 * Case 0 loads the videolist for the owner's id and publishes a fresh editor state, with empty or
 * false defaults for any missing field. Every other case sends a blank-name toast error through
 * the owner's event channel.
 */
package unnamed

// Bodies of the two coroutines launched by the videolist editor, chosen by caseIndex.
class CollectionSaveContinuation(
    private val owner: BookActionCoroutine2,
    private val caseIndex: Int
) {

    suspend operator fun invoke() {
        when (caseIndex) {
            0 -> {
                val id = owner.videolistId
                val videolist = (owner.videolistRepository.api as VideolistApi).getVideolist(id)
                // A positive id means an existing videolist is being edited; zero or below selects
                // the create title.
                val title = if (id > 0L) "编辑影单" else "新建影单"
                owner.mutableState.value = VideolistEditorState(
                    title = title,
                    name = videolist?.name ?: "",
                    description = videolist?.description ?: "",
                    isPublic = videolist?.isPublic ?: false,
                )
            }
            else -> {
                val channel = owner.editorEvents
                channel.send(ToastError("名称不能为空"))
            }
        }
    }
}
