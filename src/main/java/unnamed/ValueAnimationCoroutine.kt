/*
 * Suspend block that moves an animated value toward a target in bounded steps, looping while a
 * flag stays true. Each pass measures the gap between durationScale.element and the current
 * animatable value. Unless the holder reports settled, a gap at least threshold wide gets one
 * threshold-sized jump, then a tween over the rest that lasts at most 100; otherwise the whole gap
 * is applied at once. Each path can end in AnimationDriver.awaitSettle, whose Boolean decides
 * whether the loop runs again. Locals needed after a suspension are saved into fields, with
 * resumeState set, before each call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

internal class ValueAnimationCoroutine(
    private val durationScale: Ref.FloatRef,
    private val animatable: Ref.ObjectRef<Any?>,
    private val stateHolder: Ref.ObjectRef<Any?>,
    private val threshold: Float,
    private val driver: AnimationDriver,
    private val durationMs: Float,
    private val animationSpec: AnimationSpecHolder,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * Loop flag saved across a step animation and across the post-step settle wait.
     */
    private var runFlag: Ref.BooleanRef? = null
    /**
     * Flag restored on resumes 1 and 3; it is null across a step animation, which restores the
     * flag through runFlag instead.
     */
    private var settledFlag: Ref.BooleanRef? = null
    /**
     * Tween duration of the last step, restored on resume so the following settle wait can use 50
     * minus it.
     */
    private var stepDuration: Int = 0
    /**
     * The point to resume at: 0 is a fresh start, 1 follows a whole-gap settle wait, 2 follows a
     * step animation, and 3 follows the post-step settle wait.
     */
    private var resumeState: Int = 0
    /**
     * Set from the create argument, the UpdateScope, and rewritten before each suspension so every
     * resume can read the scope back.
     */
    private var pendingResult: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = ValueAnimationCoroutine(
            durationScale = durationScale,
            animatable = animatable,
            stateHolder = stateHolder,
            threshold = threshold,
            driver = driver,
            durationMs = durationMs,
            animationSpec = animationSpec,
            continuation = completion as Continuation<Any?>
        )
        coroutine.pendingResult = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as ValueAnimationCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val scope: UpdateScope
        val flag: Ref.BooleanRef
        var duration = 0
        var settleResult: Any? = null
        // 0: check the loop flag, 1: a step animation has ended, 2 and 3: a settle check has returned
        var stage: Int
        when (resumeState) {
            0 -> {
                result.getOrThrow()
                scope = pendingResult as UpdateScope
                // A fresh flag starts true, so the loop makes at least one pass.
                flag = Ref.BooleanRef()
                flag.element = true
                stage = 0
            }
            1 -> {
                flag = settledFlag!!
                scope = pendingResult as UpdateScope
                settleResult = result.getOrThrow()
                stage = 3
            }
            2 -> {
                duration = stepDuration
                flag = runFlag!!
                scope = pendingResult as UpdateScope
                // Only a failure matters here; stage 1 then decides whether a settle wait follows.
                result.getOrThrow()
                stage = 1
            }
            3 -> {
                flag = settledFlag!!
                scope = pendingResult as UpdateScope
                settleResult = result.getOrThrow()
                stage = 2
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        while (true) {
            // After a step, the settle wait runs only if the flag is still false; if it is already
            // true, the loop goes straight into another pass.
            if (stage == 1 && !flag.element) {
                pendingResult = scope
                runFlag = flag
                settledFlag = flag
                resumeState = 3
                // The wait is shortened by the step's duration: a tween of 30 leaves 50 - 30 = 20.
                settleResult = AnimationDriver.awaitSettle(
                    driver, stateHolder, durationScale, animationSpec, animatable, 50L - duration, this
                )
                if (settleResult === suspended) {
                    return suspended
                }
                stage = 2
            }
            if (stage == 2 || stage == 3) {
                // The settle result becomes the loop flag: true runs another pass, false ends with
                // Unit.
                flag.element = settleResult as Boolean
            }
            stage = 0

            if (!flag.value) {
                return Unit
            }

            // Cleared before the pass, so the loop ends unless something sets the flag true before
            // the next check.
            flag.element = false
            val delta = durationScale.element -
                ((animatable.element as AnimationValueState).valueState.value as Number).toFloat()
            // A settled holder skips stepping, and the whole gap is applied at once below.
            val shouldAnimate = (stateHolder.element as SettledHolder).settled

            if (!shouldAnimate) {
                val magnitude = Math.abs(delta)
                // The step path also covers a magnitude equal to threshold; with threshold 2 and
                // delta -5 the step is -2.
                if (!(magnitude < threshold)) {
                    val direction = Math.signum(delta)
                    val step = direction * threshold
                    driver.update(scope, step)

                    val current = animatable.element as AnimationValueState
                    val nextValue = current.valueState.value as Number
                    // Jumps the value by one step before the rest of the move is timed.
                    val updated = ComposeUtilsAnimation.animateTo(current, nextValue.toFloat() + step, 0.0f, 30)
                    animatable.element = updated

                    // Duration for the remaining gap: a gap of 6 with durationMs 0.05 gives 120,
                    // which is capped to 100 below.
                    duration = (Math.abs(durationScale.element - (updated.valueState.value as Number).toFloat()) / durationMs)
                        .roundToInt()
                    if (duration > 100) {
                        duration = 100
                    }
                    val state = animatable.element as AnimationValueState
                    val target = durationScale.element
                    val onStepEnd = StepLambda(driver, stateHolder, durationScale, animationSpec, flag, 12)
                    pendingResult = scope
                    runFlag = flag
                    // Cleared because the step resume reads runFlag; settledFlag is used only by
                    // resumes 1 and 3.
                    settledFlag = null
                    stepDuration = duration
                    // Saved before the call so that a suspended animation resumes at stage 1 with
                    // its duration restored.
                    resumeState = 2
                    val lastValue = Ref.FloatRef()
                    // Starting value for the frame callback, read after animatable was replaced
                    // above.
                    lastValue.element = (state.valueState.value as Number).toFloat()
                    if (AnimationRunner.runAnimation(
                            state,
                            target,
                            TweenSpecs.tween(duration, 2, SpecDefaults.easing),
                            true,
                            FrameLambda(lastValue, driver, scope, onStepEnd, 16),
                            this
                        ) === suspended
                    ) {
                        return suspended
                    }
                    // The animation completed without suspending, so stage 1 is handled in this
                    // same call.
                    stage = 1
                    continue
                }
            }

            // Reached when the holder is settled or the gap is below threshold; with threshold 3
            // and delta 1.5, the full 1.5 is applied and the full 50 wait follows.
            driver.update(scope, delta)
            pendingResult = scope
            runFlag = flag
            settledFlag = flag
            resumeState = 1
            settleResult = AnimationDriver.awaitSettle(
                driver, stateHolder, durationScale, animationSpec, animatable, 50L, this
            )
            if (settleResult === suspended) {
                return suspended
            }
            stage = 3
        }
    }

    /**
     * Reads the same element the loop writes, used for the stop check.
     */
    private val Ref.BooleanRef.value: Boolean
        get() = element
}
