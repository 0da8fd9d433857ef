/*
 * Runs one of five suspend operations for the excerpt editor, chosen by the integer action given
 * at construction: 0 to 3 pick position editing, image picking, loading and the invalid-path
 * message, and any other value saves. Every operation works on the shared view model, reading its
 * form state and book info flows and answering through two channels: events for screen actions and
 * messages for snackbar text. Loading and saving both clear the loading flag whether they succeed
 * or throw, but only loading sets it at the start.
 */
package unnamed

import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * 编辑书摘页面启动的协程；[action] 决定执行哪一个。
 */
class BookExcerptEditCoroutine(
    private val viewModel: BookExcerptEditorViewModel,
    private val action: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not used; implementing the suspend function type lets an instance be
     * passed wherever a suspend (CoroutineScope) -> Unit block is expected.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // There is no range check, so an action such as 4, 7 or -1 saves.
        when (action) {
            0 -> editPosition()
            1 -> requestSelectImage()
            2 -> loadExcerpt()
            3 -> reportInvalidImagePath()
            else -> saveExcerpt()
        }
    }

    private suspend fun editPosition() {
        val bookId = viewModel.bookId
        val position = viewModel.formState.value.position
        val positionType = viewModel.formState.value.positionType
        // Sends the position fields as they are in the form state at this moment, so any edits
        // made later are not included.
        viewModel.events.send(EditPosition(positionType, bookId, position))
    }

    private suspend fun requestSelectImage() {
        val messages = viewModel.messages
        // first() suspends until the current user flow emits once and then reads the VIP flag from
        // that value.
        val isVip = viewModel.userRepository.currentUser.first().isVip()
        val images = viewModel.formState.value.images

        // The VIP check runs before the count check. A non-VIP user with 9 images gets the VIP
        // message. A VIP user with 8 images opens the picker, and one with 9 gets the limit
        // message.
        if (!isVip) {
            messages.send(ShowSnackbarMessage("普通用户不支持上传图片"))
        } else if (images.size >= 9) {
            messages.send(ShowSnackbarMessage("最多添加9张图片"))
        } else {
            viewModel.events.send(LaunchPhotoPicker)
        }
    }

    /**
     * 按已有书摘、指定图书或最近的图书填充表单和图书信息。
     */
    private suspend fun loadExcerpt() {
        val messages = viewModel.messages
        val repository = viewModel.excerptRepository
        val formState = viewModel.formState
        val bookInfo = viewModel.bookInfo
        val loading = viewModel.loading

        // The flag is set outside the try block, and the finally block clears it on every path.
        loading.update { true }
        try {
            val excerptId = viewModel.excerptId
            // An existing excerpt id takes priority over a book id, and the most recent shelf book
            // is used only when both are 0 or less.
            if (excerptId > 0L) {
                val excerpt: BookExcerpt? = repository.getExcerpt(excerptId).first()
                if (excerpt != null) {
                    formState.update {
                        it.copy(
                            content = excerpt.content,
                            note = excerpt.note,
                            kind = excerpt.kind,
                            position = excerpt.position,
                            positionType = excerpt.positionType,
                            images = excerpt.images
                        )
                    }
                    bookInfo.update {
                        it.copy(
                            cover = excerpt.bookCover,
                            title = excerpt.bookTitle.ifEmpty { "未知图书" },
                            author = excerpt.bookAuthor
                        )
                    }
                } else {
                    // If the id has no stored excerpt, only the message is sent and the form and
                    // book info are left unchanged.
                    messages.send(ShowSnackbarMessage("无效的数据，请退出后重新操作"))
                }
            } else if (viewModel.bookId > 0L) {
                val details = viewModel.bookRepository.getBook(viewModel.bookId).first()
                // A missing book gives empty cover and author, and its title falls back to the
                // placeholder.
                bookInfo.update {
                    it.copy(
                        cover = details?.book?.cover ?: "",
                        title = (details?.book?.title ?: "").ifEmpty { "未知图书" },
                        author = details?.book?.authorNames() ?: ""
                    )
                }

                // 新书摘沿用该书上一条书摘的位置信息
                val latest: BookExcerpt? = repository.getLatestExcerpt(viewModel.bookId)
                // When the book already has an excerpt, its book fields replace the info just read
                // from the book repository.
                if (latest != null) {
                    formState.update {
                        it.copy(
                            kind = latest.kind,
                            position = latest.position,
                            positionType = latest.positionType
                        )
                    }
                    bookInfo.update {
                        it.copy(
                            cover = latest.bookCover,
                            title = latest.bookTitle.ifEmpty { "未知图书" },
                            author = latest.bookAuthor
                        )
                    }
                }
            } else {
                val recent = viewModel.shelfRepository.getItems(ShelfItemType.BOOK).first().firstOrNull()
                // This overwrites bookId, so a later save creates the excerpt under this book, or
                // under 0 if the shelf is empty.
                viewModel.bookId = recent?.id ?: 0L
                bookInfo.update {
                    it.copy(
                        cover = recent?.cover ?: "",
                        title = (recent?.title ?: "").ifEmpty { "未知图书" },
                        author = recent?.author ?: ""
                    )
                }
                formState.update { it.copy() }
            }
        } catch (e: Exception) {
            // Every exception becomes a snackbar, using an empty string when the exception has no
            // message.
            messages.send(ShowSnackbarMessage(e.message ?: ""))
        } finally {
            loading.update { false }
        }
    }

    private suspend fun reportInvalidImagePath() {
        viewModel.messages.send(ShowSnackbarMessage("无效的图片地址"))
    }

    /**
     * 没有书摘 id 时新建书摘，否则更新已有书摘。
     */
    private suspend fun saveExcerpt() {
        val loading = viewModel.loading
        val formState = viewModel.formState
        try {
            val excerptId = viewModel.excerptId
            val repository = viewModel.excerptRepository
            // An id of 0 or less creates a new excerpt under bookId; otherwise the stored excerpt
            // is updated, with bookId passed last.
            val excerpt = if (excerptId <= 0L) {
                val bookId = viewModel.bookId
                // Content, note and position are trimmed, while type, kind and images are passed
                // as they are.
                val content = formState.value.content.trim()
                val note = formState.value.note.trim()
                val position = formState.value.position.trim()
                val positionType = formState.value.positionType
                val kind = formState.value.kind
                val images = formState.value.images
                repository.createExcerpt(bookId, content, note, position, positionType, kind, images)
            } else {
                val bookId = viewModel.bookId
                val content = formState.value.content.trim()
                val note = formState.value.note.trim()
                val position = formState.value.position.trim()
                val positionType = formState.value.positionType
                val kind = formState.value.kind
                val images = formState.value.images
                repository.updateExcerpt(excerptId, content, note, position, positionType, kind, images, bookId)
            }

            // Clears the loading flag before the event is sent, so the flag is already false when
            // whoever receives ExcerptSaved handles it.
            loading.update { false }
            viewModel.events.send(ExcerptSaved(excerpt))
        } catch (e: Exception) {
            loading.update { false }
            viewModel.messages.send(ShowSnackbarMessage(e.message ?: ""))
        }
    }
}
