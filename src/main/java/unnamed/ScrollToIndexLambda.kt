/*
 * Animates a list scroll to targetIndex plus offset. The target is resolved and stored first, and
 * the list may then snap near the target. A single animation from 0 to the measured distance
 * drives ScrollStepLambda, which keeps the previous frame's value in a FloatRef.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.math.abs

class ScrollToIndexLambda(
    private val owner: ListLayoutState,
    private val targetIndex: Int,
    private val offset: Float,
    private val animationSpec: CartesianChartModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion) {

    suspend operator fun invoke(curve: EasingCurve) {
        val animator = EasingAnimator(curve, owner, 1)

        val resolvedIndex = owner.resolveTarget(targetIndex)
        owner.targetIndexState.set(resolvedIndex)

        val isScrollDown = targetIndex > owner.firstVisibleIndex
        // Number of visible items: a first index of 10 and a last index of 14 give 5.
        val indexOffset = animator.lastVisibleIndex() - owner.firstVisibleIndex + 1

        // 目标离可见区域较远时，先跳到目标附近再开始动画
        if (((isScrollDown && targetIndex > animator.lastVisibleIndex()) ||
                (!isScrollDown && targetIndex < owner.firstVisibleIndex)) &&
            abs(targetIndex - owner.firstVisibleIndex) >= 3
        ) {
            // This places the list one screen short of the target, bounded by the current first
            // index. For example, target 40, first 10 and offset 5 give 35, leaving about one
            // screen to animate.
            val indexPrevious = if (isScrollDown) {
                Math.max(targetIndex - indexOffset, owner.firstVisibleIndex)
            } else {
                Math.min(targetIndex + indexOffset, owner.firstVisibleIndex)
            }
            animator.snapTo(indexPrevious)
        }

        // Measured after any snap, so the animation covers only the remaining gap plus offset.
        val distance = animator.distanceTo(targetIndex) + offset
        // 使用引用类型来保存动画上一帧的值
        val previousValue = FloatRef()

        animate(
            0f,
            distance,
            animationSpec = animationSpec,
            block = ScrollStepLambda(7, previousValue, animator),
        )
    }
}
