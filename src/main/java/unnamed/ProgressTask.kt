/*
 * Collects worker while tracking progress, then calls onDone(false); if the coroutine is
 * cancelled, the runner, the progress value and both held values are reset instead.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProgressTask(
	private val progress: MutableFloatState,
	private val worker: Flow2,
	private val runner: AnimationRunner,
	private val onDone: (Boolean)->Unit,
	private val scope: CoroutineScope,
	private val result: MutableState<Any?>,
	private val input: MutableState<Any?>
) {

	suspend operator fun invoke() {
		try {
			// Progress stays NaN during collection and takes the runner's value only once
			// collection ends.
			progress.floatValue = Float.NaN

			worker.collect(StatsCoroutine(result, input, runner))

			progress.floatValue = runner.value.toFloat()

			onDone(false)
		} catch (c: CancellationException) {
			// The reset is launched in a fresh coroutine on scope because the cancelled one cannot
			// do further suspending work; other exceptions propagate without a reset.
			scope.launch {
				ProgressTaskReset(runner, progress, result, input)()
			}
		}
	}

	private class ProgressTaskReset(
		private val runner: AnimationRunner,
		private val progress: MutableFloatState,
		private val result: MutableState<Any?>,
		private val input: MutableState<Any?>,
	) {

		suspend operator fun invoke() {
			runner.reset()

			progress.floatValue = 0f
			result.value = null
			input.value = null
		}

	}

}
