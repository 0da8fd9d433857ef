/*
 * Runs two actions for the book search screen. Index 0 deletes the target item on the repository
 * dispatcher and reports the result as a toast. Index 1 sends an event to open the item. create
 * ignores the scope and only copies the owner, the target and the index.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// Suspend blocks sharing one class: item deletion (0) and opening an item (1).
class DeleteItemContinuation(
    private val owner: BookSearchViewModel,
    private val target: ListItem,
    private val caseIndex: Int
) {
    fun create(scope: Any?): DeleteItemContinuation = when (caseIndex) {
        0 -> DeleteItemContinuation(owner, target, 0)
        else -> DeleteItemContinuation(owner, target, 1)
    }

    suspend fun invoke(scope: Any?): Any = create(scope as CoroutineScope).invokeSuspend()

    suspend fun invokeSuspend(): Any {
        val viewModel = owner
        if (caseIndex == 0) {
            try {
                val repository = viewModel.repository
                // The deletion runs on the repository's dispatcher, and the success toast follows
                // only if it returns normally.
                withContext(repository.dispatcher, RepositoryBlock(target.id, repository, null, 7))
                viewModel.messages.send(ToastMessage("\u5220\u9664\u6210\u529f"))
            } catch (e: Exception) {
                // The exception's message is preferred, with the fixed text used only when that
                // message is null.
                viewModel.messages.send(
                    ToastMessage(e.message ?: "\u5220\u9664\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")
                )
            } finally {
                // Clears the deleting flag on success and on failure alike.
                viewModel.deleting.update { false }
            }
        } else {
            viewModel.events.send(OpenItemEvent(ItemArgs(target.name, target.type, target.id)))
        }
        return Unit
    }
}
