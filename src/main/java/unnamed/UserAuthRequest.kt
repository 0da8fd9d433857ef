/*
 * A suspend lambda that takes two arguments and is written as a state machine. kind chooses
 * between register and resetPassword on repository.api. Both bodies build a request body from
 * email, password and token, wait for the ApiResponse, and pass its data to AuthRepository.saveMe.
 * Label 0 is the start, label 1 comes after the API call and label 2 after saving. o copies the
 * instance through m with the same kind and starts it with s.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.body.RegisterBody
import com.tornevia.android.bookbox.common.data.api.body.ResetPasswordBody
import com.tornevia.android.bookbox.common.data.api.model.ApiMe
import com.tornevia.android.bookbox.common.data.api.model.ApiResponse

// Registers (kind 0) or resets the password (kind 1), then stores the returned user.
class UserAuthRequest(
    @JvmField val repository: AuthRepository,
    @JvmField val email: String,
    @JvmField val password: String,
    @JvmField val token: String,
    continuation: ng2?,
    @JvmField val kind: Int,
) : kn9(2, continuation), l44 {
    @JvmField
    var label: Int = 0

    override fun m(ng: ng2, o: Any?): ng2 =
        when (kind) {
            0 -> UserAuthRequest(repository, email, password, token, ng, 0)
            else -> UserAuthRequest(repository, email, password, token, ng, 1)
        }

    override fun o(o: Any?, o1: Any?): Any? {
        val scope = o as yi2
        val continuation = o1 as ng2
        return when (kind) {
            0 -> (m(continuation, scope) as UserAuthRequest).s(nra.a)
            else -> (m(continuation, scope) as UserAuthRequest).s(nra.a)
        }
    }

    override fun s(o: Any?): Any? {
        var result = o
        val suspended = zi2.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        co3.J(result)
                        val api = repository.api
                        val body = RegisterBody(email, password, token)
                        label = 1
                        // result holds the ApiResponse either when the call returns it directly or
                        // when s resumes at label 1 with it.
                        result = api.register(body, this)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    1 -> co3.J(result)
                    2 -> {
                        co3.J(result)
                        return nra.a
                    }
                    else -> {
                        gm3.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val data = (result as ApiResponse<*>).data
                // With null data, sia.i() is called and null is returned, so saveMe is never
                // reached.
                if (data == null) {
                    sia.i()
                    return null
                }
                label = 2
                // data is cast to ApiMe without a check, so data of any other type throws
                // ClassCastException.
                result = AuthRepository.saveMe(repository, data as ApiMe, this)
                if (result === suspended) {
                    return suspended
                }
                return nra.a
            }

            else -> {
                when (label) {
                    0 -> {
                        co3.J(result)
                        val api = repository.api
                        // Only the body type and the API method differ from kind 0, and null data
                        // is handled the same way.
                        val body = ResetPasswordBody(email, password, token)
                        label = 1
                        result = api.resetPassword(body, this)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    1 -> co3.J(result)
                    2 -> {
                        co3.J(result)
                        return nra.a
                    }
                    else -> {
                        gm3.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val data = (result as ApiResponse<*>).data
                if (data == null) {
                    sia.i()
                    return null
                }
                label = 2
                result = AuthRepository.saveMe(repository, data as ApiMe, this)
                if (result === suspended) {
                    return suspended
                }
                return nra.a
            }
        }
    }
}
