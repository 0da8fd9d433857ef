/*
 * Suspend callback with two modes, chosen by the constructor. The first runs BookRepositoryNode
 * under a context built from an empty AtomicReference and the given DeferredCompletion. The second
 * makes sure a session exists for the params' check type in a SessionCache, storing a new one or
 * resetting the one already there.
 */
package unnamed

import android.content.Context
import java.util.concurrent.atomic.AtomicReference

class BookShelfCheckLambda : suspend (Any?) -> Unit {
    val kind: Int
    val context: Context
    val params: CallbackDispatcher
    val scope: WidgetStateOwner

    /**
     * Only the parameter order tells the two constructors apart; this one selects kind 0.
     */
    constructor(scope: WidgetStateOwner, context: Context, params: CallbackDispatcher) {
        kind = 0
        this.scope = scope
        this.context = context
        this.params = params
    }

    constructor(context: Context, params: CallbackDispatcher, scope: WidgetStateOwner) {
        kind = 1
        this.context = context
        this.params = params
        this.scope = scope
    }

    override suspend fun invoke(value: Any?) {
        if (kind == 0) {
            val completion = value as DeferredCompletion
            val atom = AtomicReference<Nothing?>(null)
            CoroutineLauncher2.withContext(
                ReceiveHandler(atom, completion),
                BookRepositoryNode(scope, context, params, null, 8),
            )
        } else {
            val raw = params.typeCode
            val cache = value as SessionCache
            if (!cache.contains(context, CheckType.fromInt(raw))) {
                // Not registered yet: store a new session
                cache.store(context, CachedSession(scope, params, null, 0xf8))
            } else {
                val session = cache.sessions[CheckType.fromInt(raw)] as CachedSession
                session.reset(ResetRequest)
            }
        }
    }
}
