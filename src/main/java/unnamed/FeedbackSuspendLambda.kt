/*
 * Runs one of several suspend actions on a BookSeriesViewModel, chosen by the caseIndex fixed at
 * construction; the data argument is not read. Case 0 submits the series through its repository's
 * dispatcher and sets submitState to success, or on an exception to an error state plus a message
 * on messageChannel. Cases 1, 2 and any other index each send a different event on eventChannel
 * carrying the series id.
 */
package unnamed

class FeedbackSuspendLambda(
    private val caseIndex: Int,
    private val repository: BookSeriesViewModel
) {
    suspend fun invokeSuspend(data: Any?){
        when(caseIndex){
            0 -> {
                val state = repository.submitState
                try {
                    val k = repository.seriesRepository
                    val v = repository.seriesId
                    StatusEmitter.emitStatus(k.dispatcher, SeriesTask(k, v, null, 6))
                    state.update {
                        SuccessState
                    }
                } catch (e: Exception) {
                    state.update{
                        // The flag is true only when ImageManagerUtil4 does not class the
                        // exception as a network error.
                        ErrorState(e.message.orEmpty(), !ImageManagerUtil4.isNetworkError(e))
                    }
                    repository.messageChannel.send(ErrorState2(e.message.orEmpty(), null, null, 14))
                }
            }
            1 -> {
                repository.eventChannel.send(ResultEvent(repository.seriesId))
            }
            2 -> {
                // The cast needs seriesInfo to hold a SeriesInfo here; any other value, null
                // included, throws.
                repository.eventChannel.send(BookSeriesEvent("图书系列反馈(id: ${repository.seriesId}, name: ${(repository.seriesInfo.value as SeriesInfo).name})"))
            }
            else -> {
                repository.eventChannel.send(ReviewEvent(repository.seriesId))
            }
        }
    }
}
