/*
 * Runs one background step of the bookmark screen, chosen by action. The steps are: process
 * through handle on its dispatcher, forward each event to handleEvent, fetch the book and then
 * emit a RetryEvent, fetch all of the book's data and then set loadingState to success, reload
 * with retry, or (for any other action) submit the current selection as tags and then reload. Each
 * failure becomes an ErrorState2 on collectionsChannel. Every failure except in action 0 also
 * carries a retry action back into the view model and stays shown indefinitely.
 */
package unnamed

import java.time.LocalTime
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update

/**
 * Coroutine body for the bookmark screen's background actions; [action] picks which one runs.
 */
class RetrySubmitCoroutine(
    private val viewModel: BookMarkViewModel,
    private val action: Int,
) {
    /**
     * Each launch runs exactly one branch, and any action outside 0 to 4 takes the submit path.
     */
    suspend operator fun invoke() {
        val viewModel = this.viewModel
        when (action) {
            // A failure here emits only the message, with no action label or retry. A missing
            // exception message becomes an empty string.
            0 ->
                try {
                    withContext(viewModel.handle.dispatcher) { viewModel.handle.process(2) }
                } catch (e: Exception) {
                    viewModel.collectionsChannel.emit(
                        ErrorState2(message = e.message ?: "")
                    )
                }

            1 -> {
                // This suspends until the events flow completes or the coroutine is cancelled, and
                // it handles events one at a time in arrival order.
                viewModel.events.collect { viewModel.handleEvent(it) }
            }

            2 ->
                try {
                    viewModel.repository.fetch(listOf(viewModel.bookId))
                    // The retrying flag is cleared before RetryEvent is emitted, so whoever reacts
                    // to the event already sees the flag as false.
                    viewModel.retrying.update { false }
                    viewModel.eventChannel.emit(
                        RetryEvent(viewModel.bookId)
                    )
                } catch (e: Exception) {
                    // The flag is also cleared on failure, so the error path does not leave
                    // retrying set.
                    viewModel.retrying.update { false }
                    viewModel.collectionsChannel.emit(
                        ErrorState2(
                            message = e.message ?: "",
                            actionLabel = "\u91cd\u8bd5",
                            retry = viewModel::onSubmit,
                            duration = SnackbarLength.LENGTH_INDEFINITE,
                        )
                    )
                }

            3 ->
                try {
                    withContext(viewModel.repository.dispatcher) { viewModel.repository.fetchAll(viewModel.bookId) }
                    // loadingState becomes SuccessState only after fetchAll returns. On failure it
                    // is left unchanged, and the retry points to onInitRequestMark rather than
                    // onSubmit.
                    viewModel.loadingState.update { SuccessState }
                } catch (e: Exception) {
                    viewModel.collectionsChannel.emit(
                        ErrorState2(
                            message = e.message ?: "",
                            actionLabel = "\u91cd\u8bd5",
                            retry = viewModel::onInitRequestMark,
                            duration = SnackbarLength.LENGTH_INDEFINITE,
                        )
                    )
                }

            4 ->
                viewModel.loadWithRetry()

            else -> {
                val selection = viewModel.selectedIds
                try {
                    // While retryPending is true the tag submission is skipped and control goes
                    // straight to loadWithRetry.
                    if (!viewModel.retryPending) {
                        val selectedStarsSnapshot = selection.value.items.toList()
                        // The progress fraction is scaled by 10 and truncated toward zero, so 0.37
                        // becomes 3.7 and then 3.
                        val starCount = (selection.value.progress * 10f).toInt()
                        val cloudDocId = selection.value.cloudDoc
                        val tagName = selection.value.text.trim()
                        val tagValue = selection.value.flag
                        // The picked date is combined with the current time of day, and a null
                        // date gives a null tagDateTime.
                        val tagDateTime = selection.value.date?.atTime(LocalTime.now())

                        withContext(viewModel.repository.dispatcher) {
                            viewModel.repository.markTagsFetch(
                                bookId = viewModel.bookId,
                                docId = cloudDocId,
                                star = starCount,
                                tagName = tagName,
                                selectedStars = selectedStarsSnapshot,
                                tag = tagValue,
                                tagDateTime = tagDateTime,
                                selectedCloudIds = viewModel.collectionIds,
                            )
                        }
                    }
                } catch (e: Exception) {
                    viewModel.retrying.update { false }
                    viewModel.collectionsChannel.emit(
                        ErrorState2(
                            message = e.message ?: "",
                            actionLabel = "\u91cd\u8bd5",
                            retry = viewModel::onSubmit,
                            duration = SnackbarLength.LENGTH_INDEFINITE,
                        )
                    )
                    // Returning here keeps a failed submission from going on to reload.
                    return
                }

                // A reload failure is reported separately, with the same onSubmit retry.
                try {
                    viewModel.loadWithRetry()
                } catch (e: Exception) {
                    viewModel.retrying.update { false }
                    viewModel.collectionsChannel.emit(
                        ErrorState2(
                            message = e.message ?: "",
                            actionLabel = "\u91cd\u8bd5",
                            retry = viewModel::onSubmit,
                            duration = SnackbarLength.LENGTH_INDEFINITE,
                        )
                    )
                }
            }
        }
    }
}
