package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * Clears a non-blank message after four seconds; all kinds behave the same.
 */
class ClearMessageAfterDelay(
    val message: MutableState<String>,
    val kind: Int,
) {
    suspend operator fun invoke() {
        // A blank message returns at once without waiting.
        if (message.value.isBlank()) {
            return
        }
        delay(4.seconds)
        message.value = ""
    }
}
