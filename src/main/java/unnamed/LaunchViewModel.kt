/*
 * Keeps a private MutableStateFlow seeded with a default LaunchState.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class LaunchViewModel() : ViewModel() {
    private val _state = MutableStateFlow(LaunchState())
}
