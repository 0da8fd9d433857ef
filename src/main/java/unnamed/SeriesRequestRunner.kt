/*
 * Runs one of two delayed requests for a video detail view model. Variant 0 waits delayMillis and
 * then asks resourceRepository to sync the video. Variant 1 waits, loads the video's series, and
 * writes it into uiState and seriesState. Each outcome is recorded on the model as SUCCESS or
 * FAILURE, and a caught exception becomes a message sent through the model's messages. m makes a
 * fresh instance, o starts it, and s sets state before each call that may suspend, so the next
 * resumption continues after that call.
 */
package unnamed

class SeriesRequestRunner(
    private val delayMillis: Long,
    private val viewModel: VideoDetailViewModel,
    completion: ng2?,
    private val variant: Int,
) : kn9(2, completion), l44 {
    /**
     * Step marker: 0 before the delay, 1 while the delay is pending, 2 while the sync or series
     * load is pending, and 3 while the error message is being sent; other values reach the
     * illegal-state error.
     */
    var state: Int = 0

    /**
     * Creates a new instance with the same delay, model and variant and the given completion,
     * starting from state 0; the argument o is ignored.
     */
    override fun m(ng: ng2, o: Any?): ng2 {
        when (variant) {
            0 -> {
                val model = viewModel
                return SeriesRequestRunner(delayMillis, model, ng, 0)
            }

            else -> {
                val model = viewModel
                return SeriesRequestRunner(delayMillis, model, ng, 1)
            }
        }
    }

    override fun o(o: Any?, o1: Any?): Any? {
        val unit = nra.a
        val scope = o as yi2
        val continuation = o1 as ng2
        return when (variant) {
            0 -> (m(continuation, scope) as SeriesRequestRunner).s(unit)
            else -> (m(continuation, scope) as SeriesRequestRunner).s(unit)
        }
    }

    override fun s(outcome: Any?): Any? {
        val unit: Any = nra.a
        val delay = delayMillis
        when (variant) {
            0 -> {
                val suspended = zi2.COROUTINE_SUSPENDED
                val model = viewModel
                // This first check handles a fresh start and the error-send resumption; states 1
                // and 2 fall through so the try block can resume them and still catch their
                // failures.
                when (state) {
                    0 -> co3.J(outcome)
                    1, 2 -> {}
                    // State 3 means the error message was already sent after a failure, so the
                    // work ends with unit.
                    3 -> {
                        co3.J(outcome)
                        return unit
                    }
                    else -> {
                        ContinuationUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    when (state) {
                        0 -> {
                            // state becomes 1 before the delay so that a suspended delay resumes
                            // into the state-1 branch.
                            state = 1
                            if (o91.t(delay, this) == suspended) {
                                return suspended
                            }
                        }
                        1 -> co3.J(outcome)
                    }
                    // Arriving with state 1, after the delay, starts the sync; with state 2, the
                    // sync has already returned and only its outcome is checked.
                    if (state == 2) {
                        co3.J(outcome)
                    } else {
                        state = 2
                        if (model.resourceRepository.sync(model.videoId, MediaType.VIDEO, this) == suspended) {
                            return suspended
                        }
                    }
                    // Reached only when the sync returns without suspending, or resumes without an
                    // exception.
                    model.syncStatus = Result.SUCCESS
                } catch (error: Exception) {
                    model.syncStatus = Result.FAILURE
                    val messages = model.messages
                    val message = VideoDetailViewModel.errorMessageOf(model, error)
                    state = 3
                    if (messages.send(this, message) == suspended) {
                        return suspended
                    }
                }
                return unit
            }

            else -> {
                val suspended = zi2.COROUTINE_SUSPENDED
                val model = viewModel
                when (state) {
                    0 -> co3.J(outcome)
                    1, 2 -> {}
                    3 -> {
                        co3.J(outcome)
                        return unit
                    }
                    else -> {
                        ContinuationUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    when (state) {
                        0 -> {
                            state = 1
                            if (o91.t(delay, this) == suspended) {
                                return suspended
                            }
                        }
                        1 -> co3.J(outcome)
                    }

                    // Holds the loaded series, whether it is returned directly or passed in as the
                    // resumption outcome in state 2.
                    val fetched: Any?
                    if (state == 2) {
                        co3.J(outcome)
                        fetched = outcome
                    } else {
                        val loader = model.loadVideoSeries
                        val id = model.videoId
                        state = 2
                        val source = loader.source
                        // The load runs on the source's dispatcher through SeriesSourceTask with
                        // the model's video id.
                        fetched = o91.O(source.dispatcher, SeriesSourceTask(source, id, null, 2), this)
                        if (fetched == suspended) {
                            return suspended
                        }
                    }
                    // A null series is accepted and handled below as a missing series.
                    val series = fetched as VideoSeries?

                    val uiState = model.uiState
                    // The new UI state is a copy of the current value with series == null as its
                    // third argument. The loop reads again and retries while h returns false for
                    // that pair.
                    var value: Any?
                    do {
                        value = uiState.getValue()
                    } while (!uiState.h(
                            value,
                            VideoDetailState.copy(
                                value as VideoDetailState,
                                false,
                                series == null,
                                false,
                                null,
                                55,
                            ),
                        ))

                    val seriesState = model.seriesState
                    // Builds SeriesUiState from the series, using 0 and empty strings when it is
                    // null; the loop retries with a fresh read while h returns false.
                    var current: Any?
                    do {
                        current = seriesState.getValue()
                        current as SeriesUiState
                        val id = series?.id ?: 0L
                        val title = series?.displayTitle() ?: ""
                        var summary = series?.summary ?: ""
                        // fall back to the description when no summary is given
                        if (sj9.A0(summary)) {
                            summary = series?.description ?: ""
                        }
                    } while (!seriesState.h(
                            current,
                            SeriesUiState(
                                id,
                                title,
                                summary,
                            ),
                        ))

                    // SUCCESS is set only after both state updates have been accepted.
                    model.seriesStatus = Result.SUCCESS
                } catch (error: Exception) {
                    model.seriesStatus = Result.FAILURE
                    val messages = model.messages
                    // The message text embeds the exception's message, or an empty string when it
                    // has none, and is paired with a ReloadAction that references the model's
                    // onRequestSeries(J)V, shown with LENGTH_LONG.
                    val message = ErrorState(
                        "系列获取失败(${error.message ?: ""})",
                        "重试",
                        ReloadAction(
                            0,
                            model,
                            VideoDetailViewModel::class.java,
                            "onRequestSeries",
                            "onRequestSeries(J)V",
                            0,
                            15,
                        ),
                        ToastLength.LENGTH_LONG,
                    )
                    // state 3 is set before the send so that a suspended send resumes into the
                    // state-3 exit.
                    state = 3
                    if (messages.send(this, message) == suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
