package unnamed

import android.content.Intent
import com.tornevia.android.bookbox.login.LoginActivity
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.welcome.WelcomeActivity
import com.tornevia.android.bookbox.welcome.WelcomeUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the start screen's state (kind 3): once the user data has arrived, opens
 * LoginActivity when a login is needed and MainActivity otherwise, then closes the start screen.
 */
class ActivityCollector(
    val kind: Int,
    val target: Any,
) : FlowCollector<WelcomeUiState> {
    override suspend fun emit(value: WelcomeUiState) {
        // Only kind 3 acts; values of any other kind are ignored.
        when (kind) {
            // Kind 3 requires a WelcomeActivity target; any other target throws at the cast.
            3 -> with(target as WelcomeActivity) {
                // notYet: the defaults are not a login state yet.
                if (value.notYet) return
                val next = if (value.needLogin) LoginActivity::class.java else MainActivity::class.java
                startActivity(Intent(this, next))
                // Finishing removes this screen from the back stack, so Back does not return to it.
                finish()
            }
        }
    }
}
