/*
 * Runs one of three suspend bodies for a view model. It casts viewModel and argument to the types
 * the chosen branch needs, so a mismatched pairing throws ClassCastException before any work is
 * done.
 */
package unnamed

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

// Shared body of three view-model coroutines, picked by [kind]:
// 0 saves a bitmap, 1 reports a message, any other value collects yearly-stats events.
internal class SaveImageCoroutine(
    private val viewModel: ViewModel,
    private val argument: Any?,
    private val kind: Int,
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                val bitmap = argument as Bitmap
                val homeViewModel = viewModel as HomeViewModel
                try {
                    // On success, a fixed message goes out on errorFlow and saveFinishedFlow fires
                    // 1.5 s later. Any exception skips both and emits its own message instead, or
                    // an empty string when it has none.
                    homeViewModel.imageSaver.saveBitmap(bitmap)
                    homeViewModel.errorFlow.emit(
                        ErrorState(message = "\u4fdd\u5b58\u6210\u529f")
                    )
                    delay(1500L)
                    homeViewModel.saveFinishedFlow.emit(Unit)
                } catch (e: Exception) {
                    homeViewModel.errorFlow.emit(
                        ErrorState(message = e.message ?: "")
                    )
                } finally {
                    // This runs after both success and failure: the bitmap is recycled here, so
                    // callers must not use it after invoke, and isSaving drops back to false.
                    if (!bitmap.isRecycled) {
                        bitmap.recycle()
                    }
                    homeViewModel.isSaving.update { false }
                }
            }
            1 -> (viewModel as HomeViewModel).errorFlow.emit(
                ErrorState(message = argument as String)
            )
            else -> (viewModel as YearlyStatsViewModel).events.collect(
                EventCollector(argument as EventReceiver, 5)
            )
        }
    }
}
