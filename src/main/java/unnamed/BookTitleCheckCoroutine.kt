/*
 * Coroutine body run for BooklistEditorViewModel. Depending on the variant, it writes the editor's
 * initial draft into the owner's draft state or sends an error message through the owner's message
 * channel.
 */
package unnamed

// variant 0 loads the booklist into the editor state, any other variant reports an empty name
class BookTitleCheckCoroutine(
    val owner: BooklistEditorViewModel,
    val variant: Int,
) : suspend (WorkScope) -> Unit {

    override suspend fun invoke(scope: WorkScope) {
        when (variant) {
            0 -> {
                val booklistId = owner.booklistId
                val booklist = (owner.repositories.source as BooklistRepository).getBook(booklistId)
                val draftState = owner._draftState
                // A positive id means an existing booklist, titled "编辑书单". Zero or a negative id
                // gives "新建书单". A missing booklist leaves the title and intro empty and the list
                // not public.
                draftState.value = BooklistEditorUiState(
                    title = if (booklistId > 0L) "编辑书单" else "新建书单",
                    draftTitle = booklist?.title ?: "",
                    draftIntro = booklist?.intro ?: "",
                    isPublic = booklist?.isPublic ?: false,
                )
            }

            else -> {
                owner.messages.send(UiMessage("名称不能为空", null, null, 14))
            }
        }
    }
}
