/*
 * Feeds the WelcomeActivity view model's uiState into an ActivityCollector, either for the
 * caller's whole coroutine or only while the activity is resumed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.tornevia.android.bookbox.welcome.WelcomeActivity

suspend fun WelcomeActivity.collectStartupState() {
    viewModel.value.uiState.collect(ActivityCollector(3, this))
}

suspend fun WelcomeActivity.startupWhenResumed() {
    // Collection is cancelled whenever the activity drops below RESUMED and restarts on each
    // resume, and this call suspends until the lifecycle is destroyed.
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        viewModel.value.uiState.collect(ActivityCollector(3, this@startupWhenResumed))
    }
}
