/*
 * A Flow2 that, when collected, chooses one of many behaviours by `state` and casts `delegate` and
 * `argument` to the types that branch expects. Most branches wrap the incoming collector in an
 * adapter that carries a mode number and the argument, then pass that wrapper to the delegate to
 * collect. A few branches build operators inline: a start action before upstream collection,
 * retrying, stopping on a matching cancel signal, and combining an array of flows.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.coroutineContext

/**
 * `delegate` and `argument` are checked only inside `invoke`, so pairing a state with the wrong
 * types fails with ClassCastException at collection time, not at construction.
 */
class CoroutineSwitch(
    val state: Int,
    val delegate: Any?,
    val argument: Any?,
) : Flow2 {
    override suspend fun invoke(collector: FlowCollector2) {
        when (state) {
            // The same wrapper class is reused with a different first number per branch, so state
            // 3 passes 1 with an AuthorSelectorViewModel while state 7 passes 3 with an
            // ExcerptSource.
            0 -> (delegate as ExcerptRepositoryCall).invoke(CollectorDispatch(0, collector, argument as EpisodeCalendarViewModel))
            1 -> (delegate as VideoSuspendFunction).invoke(RecordMappingCollector(collector, argument as ReaderViewModel, 0))
            2 -> (delegate as VideoSuspendFunction).invoke(RecordMappingCollector(collector, argument as ReaderViewModel, 1))
            3 -> (delegate as VideoSuspendFunction).invoke(CollectorDispatch(1, collector, argument as AuthorSelectorViewModel))
            4 -> (delegate as VideoSuspendFunction).invoke(ItemFormatter(collector, argument as PosterDialogViewModel, 0))
            5 -> (delegate as SuspendSource).invoke(ItemFormatter(collector, argument as PosterDialogViewModel, 1))
            6 -> (delegate as BookDetailSource).invoke(CollectorDispatch(2, collector, argument as BookDetailViewModel))
            7 -> (delegate as VideoSuspendFunction).invoke(CollectorDispatch(3, collector, argument as ExcerptSource))
            8 -> (delegate as ScopedCopier).invoke(CollectorDispatch(4, collector, argument as ReaderSource))
            9 -> (delegate as VideoSuspendFunction).invoke(CollectorDispatch(5, collector, argument as BookExcerptViewModel))
            10 -> (delegate as Flow2).invoke(CollectorDispatch(6, collector, argument as String))
            11 -> (delegate as ScopedCopier).invoke(CollectorDispatch(7, collector, argument as SavedStateOwner))
            12 -> (delegate as VideoSuspendFunction).invoke(CollectorDispatch(8, collector, argument as CrewSelectorViewModel))
            13 -> (delegate as ScopedCopier).invoke(CollectorDispatch(9, collector, argument as HistoryViewModel2))
            14 -> (delegate as ModelSource).invoke(CollectorDispatch(10, collector, argument as Context))
            15 -> (delegate as Flow2).invoke(CollectorDispatch(11, collector, argument as StateStore))
            16 -> (delegate as SuspendFlowSource).invoke(CollectorDispatch(12, collector, argument as SelectorViewModel))
            17 -> (delegate as SuspendSource).invoke(TitleItemFormatter(collector, argument as TitleDetailViewModel, 0))
            18 -> (delegate as SuspendFlowSource).invoke(TitleItemFormatter(collector, argument as TitleDetailViewModel, 1))
            19 -> (delegate as ScopedCopier).invoke(CollectorDispatch(15, collector, argument as ItemDetailViewModel))
            20 -> {
                // Runs the start action on a checked collector, then collects the upstream.
                val channelFlow = ExcerptStream(collector, coroutineContext)
                try {
                    (delegate as CollectorAction).run(channelFlow)
                } catch (e: Throwable) {
                    // `release` runs on both the failing and the normal path, and before the
                    // upstream in `argument` is collected, which then receives the original
                    // collector rather than the wrapper.
                    channelFlow.release()
                    throw e
                }
                channelFlow.release()
                (argument as Flow2).invoke(collector)
            }
            21 -> {
                // Re-collects the upstream as long as the predicate accepts the failure.
                val flow = delegate as UpstreamFlow
                // The post-increment hands `shouldRetry` 0 on the first failure and 1 on the
                // second. If the upstream fails twice and then completes, the loop ends with a
                // null throwable.
                var attempt = 0L
                var throwable: Throwable? = FlowCatching.collectCatching(flow, collector)
                while (throwable != null && (argument as WorkCheckDelay).shouldRetry(collector, throwable, attempt++)) {
                    throwable = FlowCatching.collectCatching(flow, collector)
                }
                // When the predicate declines, the most recent failure is rethrown.
                if (throwable != null) {
                    throw throwable
                }
            }
            22 -> {
                // A cancel signal raised by this collector ends the collection quietly.
                val flowCollectorDispatcher = CollectorDispatch(argument as CollectHandler, collector, 18)
                try {
                    (delegate as CoroutineSwitch).invoke(flowCollectorDispatcher)
                } catch (e: CancelSignal) {
                    // Identity comparison means a signal carrying another dispatcher's token, such
                    // as one from a nested instance, is rethrown so an outer collection can handle
                    // it.
                    if (e.token === flowCollectorDispatcher) {
                        TextComposeUtils.ensureJobActive(coroutineContext)
                    } else {
                        throw e
                    }
                }
            }
            23 -> {
                // States 23 and 24 differ only in the argument type and the mode number given to
                // SuspendLambdaInvoker (1 versus 2). Both spread the flow array into `combine`
                // with ArrayFactory.DEFAULT.
                val flowArray = delegate as Array<Flow2>
                val arrayKt = ArrayFactory.DEFAULT
                val sourceFlows = argument as CombineFunction
                val zipFlow = SuspendLambdaInvoker(null, sourceFlows, 1)
                ComposableRenderer.combine(collector, arrayKt, zipFlow, *flowArray)
            }
            24 -> {
                val flowArray = delegate as Array<Flow2>
                val arrayKt = ArrayFactory.DEFAULT
                val sourceFlows = argument as EntryWriter
                val zipFlow = SuspendLambdaInvoker(null, sourceFlows, 2)
                ComposableRenderer.combine(collector, arrayKt, zipFlow, *flowArray)
            }
            25 -> (delegate as VideoSuspendFunction).invoke(CollectorDispatch(22, collector, argument as FavoritesViewModel))
            26 -> (delegate as SuspendSource).invoke(CollectorDispatch(23, collector, argument as DetailViewModel))
            27 -> (delegate as Flow2).invoke(CollectorDispatch(24, collector, argument as MediaType))
            // Any state above 28, or a negative one, falls to the else branch and is cast as
            // ScopedCopier and StatusViewModel.
            28 -> (delegate as ScopedCopier).invoke(DispatchFunction2(0, collector, argument as PagedViewModel))
            else -> (delegate as ScopedCopier).invoke(DispatchFunction2(1, collector, argument as StatusViewModel))
        }
    }
}
