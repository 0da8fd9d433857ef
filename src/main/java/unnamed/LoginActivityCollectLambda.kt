/*
 * Runs one of two coroutine bodies for LoginActivity, chosen by kind. With 0 it collects the view
 * model's events through LoginEventCollector. With any other value it runs LoginStartedLambda
 * whenever the lifecycle is at least STARTED and cancels it when the lifecycle drops below.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.tornevia.android.bookbox.login.LoginActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoginActivityCollectLambda(
    private val activity: LoginActivity,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : SuspendLambda(2, completion) {

    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> activity.viewModel.events.collect(LoginEventCollector(13, activity))
            else -> activity.lifecycle.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                LoginStartedLambda(activity, null, 5),
            )
        }
    }
}
