/*
 * Runs as a coroutine body that moves a scroll host to `targetSize` and then stores `newValue` in
 * `state`. If the host's current target already equals `targetSize`, it returns without touching
 * `state`. Otherwise it either snaps the host (when `animated` is false) or calls
 * `SizeAnimations.animate` with the previous state value, and assigns `state.value` only after
 * that call completes. Both `caseIndex` branches run the same steps, and `label` records which
 * call to resume after.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Moves the host to the target size, snapping when not animated, then records the new value in the state.
class AnimateSizeSuspend(
    val store: ScrollHost,
    val targetSize: Float,
    val animated: Boolean,
    val newValue: Delegate2,
    val state: MutableState<Delegate2?>,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Resume point: 0 before the first run, 1 while suspended in `snapTo`, 2 while suspended in
     * `animate`. Any other value at resume throws.
     */
    var label: Int = 0

    /**
     * Makes a fresh instance with the same captured values. `caseIndex` 0 stays 0, and every other
     * index becomes 1; both branches behave the same.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        if (caseIndex == 0) {
            return AnimateSizeSuspend(store, targetSize, animated, newValue, state, completion as Continuation<Any?>, 0)
        }

        return AnimateSizeSuspend(store, targetSize, animated, newValue, state, completion as Continuation<Any?>, 1)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        // Each invoke starts a new instance at label 0 with a successful Unit result, so this
        // receiver's `label` is never reused.
        return (create(scope, completion) as AnimateSizeSuspend).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (caseIndex != 0) {
            if (label == 0) {
                result.getOrThrow()
                // This early return skips the assignment below, so `state` keeps its old value
                // when the host already targets this size.
                if (SizeValue.sameValue((store.targetState.value as SizeValue).value, targetSize)) return Unit
                if (!animated) {
                    val size = SizeValue(targetSize)
                    label = 1
                    if (store.snapTo(this, size) === suspended) return suspended
                } else {
                    // The previous state value is read before `newValue` is stored, so `animate`
                    // receives both the old and the new value.
                    val value = state.value
                    label = 2
                    if (SizeAnimations.animate(store, targetSize, value, newValue, this) === suspended) return suspended
                }
            } else {
                if (label != 1 && label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                // Rethrows a failure from `snapTo` or `animate`, so `state.value` is left
                // unchanged when the move fails.
                result.getOrThrow()
            }

            // Reached either when the move returned without suspending or after it resumed
            // normally.
            state.value = newValue
            return Unit
        }

        // The `caseIndex` 0 path repeats the same steps with the same labels.
        if (label == 0) {
            result.getOrThrow()
            if (SizeValue.sameValue((store.targetState.value as SizeValue).value, targetSize)) return Unit
            if (!animated) {
                val size = SizeValue(targetSize)
                label = 1
                if (store.snapTo(this, size) === suspended) return suspended
            } else {
                val value = state.value
                label = 2
                if (SizeAnimations.animate(store, targetSize, value, newValue, this) === suspended) return suspended
            }
        } else {
            if (label != 1 && label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            result.getOrThrow()
        }

        state.value = newValue
        return Unit
    }
}
