/*
 * Performs one user API call chosen by variant and returns its result as Any?. Variant 0 logs in
 * and hands the returned user to toUserProfile. Variant 1 edits the profile and returns the name
 * and avatar as a pair. Any other value submits feedback, and both calls other than the edit
 * return Unit.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.body.FeedbackBody
import com.tornevia.android.bookbox.common.data.api.body.LoginBody
import com.tornevia.android.bookbox.common.data.api.body.UserProfileBody
import kotlinx.coroutines.CoroutineScope

class ApiCallCoroutine(
    private val repository: UserRepository,
    private val username: String,
    private val password: String,
    private val variant: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (variant) {
            0 -> {
                val api = repository.api
                // The !! throws NullPointerException when the login response has null data, so the
                // caller receives an exception instead of Unit.
                val me = api.login(LoginBody(username, password)).data!!
                repository.toUserProfile(me)
                Unit
            }

            1 -> {
                val api = repository.api
                // A null data also throws here, and a null name or avatar in the result becomes an
                // empty string in the returned pair.
                val me = api.editUserProfile(UserProfileBody(username, password)).data!!
                (me.name ?: "") to (me.avatar ?: "")
            }

            else -> {
                val api = repository.api
                api.submitFeedback(FeedbackBody(username, password))
                Unit
            }
        }
    }
}
