/*
 * Keeps the signed-in user's profile in the local database. refreshMe, refreshMembership and login
 * each fetch an ApiMe on the injected dispatcher and hand it to saveMe, which maps it to a User
 * and upserts it. logout clears the local store and the book table on the same dispatcher.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.model.ApiMe
import java.time.Instant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UserRepository(
    private val dispatcher: CoroutineDispatcher,
    private val api: ApiService,
    settingsStore: SettingsStore,
    private val localStore: LocalStore,
    private val bookDao: BookDao,
    private val saveUser: UserDao
) : UserOperations {

    override suspend fun refreshMe() {
        withContext(dispatcher) {
            saveMe(api.me())
        }
    }

    override suspend fun logout() {
        withContext(dispatcher) {
            // The local store is cleared first, then the book table, both inside one withContext
            // block.
            localStore.clear()
            bookDao.clear()
        }
    }

    override suspend fun refreshMembership() {
        withContext(dispatcher) {
            saveMe(api.membership())
        }
    }

    override suspend fun login(code: String, type: LoginType) {
        withContext(dispatcher) {
            saveMe(api.login(code, type))
        }
    }

    // Maps the server profile to a local user and stores it; unparsable dates fall back to the epoch
    private suspend fun saveMe(me: ApiMe): User {
        // A null id throws before anything is saved, and the exception propagates out of the
        // calling refresh or login.
        val id = me.id ?: throw IllegalArgumentException("ApiMe_id is invalid")
        val name = me.name ?: ""
        val avatar = me.avatar ?: ""
        // A null date becomes the empty string, which Instant.parse rejects, so null and malformed
        // values both end up as EPOCH. The same holds for memberExpiresAt.
        val createdAt = try {
            Instant.parse(me.createdAt ?: "")
        } catch (e: Exception) {
            Instant.EPOCH
        }
        val isMember = me.isMember ?: false
        val memberExpiresAt = try {
            Instant.parse(me.memberExpiresAt ?: "")
        } catch (e: Exception) {
            Instant.EPOCH
        }
        val email = me.email ?: ""
        // Unlike the other dates, a null lastSignedInAt stays null, and only a present but
        // unparsable value becomes EPOCH.
        val lastSignedInAt = me.lastSignedInAt?.let {
            try {
                Instant.parse(it)
            } catch (e: Exception) {
                Instant.EPOCH
            }
        }
        // The last argument is true only when status is exactly 1. A null or any other status
        // gives false.
        val user = User(
            id,
            name,
            avatar,
            email,
            lastSignedInAt,
            memberExpiresAt,
            isMember,
            createdAt,
            me.status == 1
        )
        saveUser.upsert(user)
        return user
    }
}
