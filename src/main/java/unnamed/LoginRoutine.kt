/*
 * Performs one of two login calls on the repository's API, chosen by variant. Each path calls
 * ApiErrors.fail() and returns null when no data comes back.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.body.WechatLoginBody

class LoginRoutine(private val repository: UserRepository, private val code: String, private val variant: Int) {

    suspend fun run(): Any? {
        return when (variant) {
            0 -> repository.api.login(code).run {
                if (hasData()) {
                    // Variant 0 casts the payload to Boolean, so a non-Boolean payload throws
                    // ClassCastException.
                    data as Boolean
                } else {
                    ApiErrors.fail()
                    null
                }
            }
            else -> {
                // Every non-zero variant takes this path. On success the user is passed to
                // toUserProfile, that result is discarded, and Unit is returned.
                val me = repository.api.loginWithWechat(WechatLoginBody(code)).data
                if (me == null) {
                    ApiErrors.fail()
                    null
                } else {
                    repository.toUserProfile(me)
                    Unit
                }
            }
        }
    }
}
