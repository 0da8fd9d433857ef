/*
 * Stores a variant number and up to eight untyped captures, then on invocation casts them to the
 * types that variant expects. Variant 0 sets a flag, hides a modal sheet, writes a date and time
 * range, and runs a callback. Variant 1 animates from 0 to 1. Variant 2 runs a mutate block under
 * a guard at default priority. Any other variant collects the controller's changes. The typed
 * constructors fix variants 3 and 2 and fill the slots those branches read.
 */
package unnamed

import android.content.Context
import java.io.Serializable
import java.time.LocalDate
import java.time.LocalTime

// Suspend lambda shared by several call sites; [variant] selects which body runs.
class TaskSuspendLambda private constructor(
    val variant: Int,
    val subject: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
) : suspend (Any?) -> Unit {

    /**
     * Arguments fill the slots in order, with variant given last. Only this constructor can build
     * variants 0 and 1.
     */
    constructor(
        subject: Any?,
        first: Any?,
        second: Serializable?,
        third: Serializable?,
        fourth: Any?,
        fifth: Serializable?,
        sixth: Function<*>?,
        seventh: Any?,
        variant: Int,
    ) : this(variant, subject, first, second, third, fourth, fifth, sixth, seventh)

    constructor(
        source: ControllerState,
        host: PlayerHandle,
        target: MutableValueFlow,
        context: Context,
        config: MediaConfig,
        settings: ViewSettings,
        callbacks: ViewCallbacks,
    ) : this(3, null, source, host, target, context, config, settings, callbacks)

    /**
     * Here flag lands in seventh and otherFlag in sixth. Branch 2 passes seventh before sixth, so
     * MutateBlock receives flag and then otherFlag.
     */
    constructor(
        guard: MutationGuard,
        scrollTarget: ScrollTarget,
        motion: MotionState,
        callback: Function1<*, *>,
        scope: CoroutineScope,
        flag: MutableState<Any?>,
        otherFlag: MutableState<Any?>,
    ) : this(2, null, guard, scrollTarget, motion, callback, scope, otherFlag, flag)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?) {
        // Each branch casts the slots it reads, and a null or mismatched slot makes that cast
        // throw.
        when (variant) {
            0 -> {
                (seventh as MutableState<Any?>).value = true
                (subject as ModalSheetState).hide()
                (first as DetailWriter).write(
                    second as LocalDate,
                    third as LocalDate,
                    fourth as LocalTime,
                    fifth as LocalTime,
                )
                (sixth as ActionCallback2).run()
            }
            1 -> {
                val spec = subject as TransitionSpec
                val update = ProgressUpdate(
                    first as CapturedNumber,
                    second as CapturedNumber,
                    third as CapturedObject,
                    fourth as CoroutineScope,
                    fifth as CapturedObject,
                    sixth as Function3<*, *, *, *>,
                    seventh as TransitionTarget,
                    6,
                )
                // The animation runs from 0.0 to 1.0 under the spec held in subject, with the
                // update built from the other seven slots.
                Animations.animate(0.0f, 1.0f, spec, update, 4)
            }
            2 -> {
                // In variant 2 the invocation argument is the data stream handed to the mutate
                // block, not a scope.
                val stream = input as DataStream
                val guard = first as MutationGuard
                val block = MutateBlock(
                    second as ScrollTarget,
                    stream,
                    third as MotionState,
                    fourth as Function1<*, *>,
                    fifth as CoroutineScope,
                    seventh as MutableState<Any?>,
                    sixth as MutableState<Any?>,
                    null,
                )
                guard.mutate(MutationPriority.Default, block)
            }
            else -> {
                val scope = input as CoroutineScope
                // This is seeded with the source's current value before collection starts, then
                // shared with the collector.
                val current = CapturedValue()
                val source = first as ControllerState
                current.value = source.current
                val changes = source.changes
                val collector = ControllerCollector(
                    second as PlayerHandle,
                    source,
                    current,
                    third as MutableValueFlow,
                    fourth as Context,
                    fifth as MediaConfig,
                    sixth as ViewSettings,
                    seventh as ViewCallbacks,
                    scope,
                    null,
                )
                FlowOps.collectFlow(changes, collector)
            }
        }
    }
}
