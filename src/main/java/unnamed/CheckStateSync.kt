/*
 * Runs one of two suspend jobs against a BookListState, chosen by kind: 0 loads check states from
 * the book list's source into the view state, and any other value writes the current chip states
 * back. Both update shared flows with compare-and-set retry loops, so a value changed by another
 * writer is re-read rather than overwritten. Failures are sent as a MessageEvent on the view
 * model's messages channel, and a failed load also stores an ErrorStatus.
 */
package unnamed

public class CheckStateSync(public val viewModel: BookListState, public val kind: Int) {
    suspend fun run() {
        when (kind) {
            0 -> loadCheckStates()
            else -> refreshCheckStates()
        }
    }

    /**
     * Sorts each chip of the current CheckState into an id list by its three-way state, then hands
     * the lists to bookList.updateChecks with viewModel.ids; on success it sends Unit on
     * savedEvents.
     */
    suspend fun refreshCheckStates() {
        try {
            val oldChecks = mutableListOf<Long>()
            val newChecks = mutableListOf<Long>()
            val partialChecks = mutableListOf<Long>()
            // If the state is not a CheckState, the cast throws inside the try, and the error is
            // reported as a message.
            val currentState = viewModel.state.value as CheckState
            for (item in currentState.items) {
                val chip = item as ChipItem
                val id = chip.id
                when (chip.state) {
                    ThreeState.On -> oldChecks += id
                    ThreeState.Off -> newChecks += id
                    ThreeState.Indeterminate -> partialChecks += id
                }
            }
            // only the checked and the indeterminate ids are passed on
            viewModel.bookList.updateChecks(viewModel.ids, oldChecks, partialChecks)
            viewModel.savedEvents.send(Unit)
        } catch (e: Exception) {
            viewModel.messages.send(MessageEvent(e.message ?: ""))
        } finally {
            // Retries until compareAndSet succeeds, so saving always ends false, whether the
            // update worked or failed, even if saving changed between the read and the set.
            do {
                val saving = viewModel.saving.value
            } while (!viewModel.saving.compareAndSet(saving, false))
        }
    }

    suspend fun loadCheckStates() {
        val uiModuleStates: MutableValueFlow = viewModel.state
        try {
            val batchRequest: BookList = viewModel.bookList
            val ids = viewModel.ids
            val source = batchRequest.source as CheckListSource
            // Suspends while the query runs on the source's dispatcher; the list is fetched once,
            // outside the retry loop below.
            val tempList = CoroutineUtils.runOn(
                source.dispatcher,
                CheckListQuery(source, ids, null, 18)
            ) as List<BatchResponse>
            // Each pass rebuilds the chips from tempList and copies the freshly read state, so any
            // fields other than items and status survive a concurrent update.
            do {
                val stateValue = uiModuleStates.value
                val currentState: CheckState = stateValue as CheckState
                val loaded = LoadedStatus
                val checkSelected: MutableList<ChipItem> = mutableListOf<ChipItem>()
                for (item in tempList) {
                    val selectID: Long = item.id
                    val selectName: String = item.name
                    // Maps each CheckStatus one-to-one onto a ThreeState, keeping the response
                    // order and its id and name.
                    when (item.checkStatus) {
                        CheckStatus.CHECKED -> ThreeState.On
                        CheckStatus.UNCHECKED -> ThreeState.Off
                        CheckStatus.INDETERMINATE -> ThreeState.Indeterminate
                    }.let { checkState ->
                        checkSelected += ChipItem(selectID, selectName, checkState)
                    }
                }
            } while (!uiModuleStates.compareAndSet(
                    stateValue,
                    currentState.copy(items = ListExt.toImmutable(checkSelected), status = loaded)
                ))
        } catch (e: Exception) {
            while (true) {
                val stateValue = uiModuleStates.value
                val currentState = stateValue as CheckState
                val message = e.message ?: ""
                // Errors that CommonExt.isFatal accepts are stored as not retryable.
                val retryable = !CommonExt.isFatal(e)
                if (uiModuleStates.compareAndSet(
                        stateValue,
                        currentState.copy(status = ErrorStatus(message, retryable))
                    )
                ) {
                    break
                }
            }
            // Sent only after the error status is in the state.
            viewModel.messages.send(MessageEvent(e.message ?: ""))
        }
    }

}
