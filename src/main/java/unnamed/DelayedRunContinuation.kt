/*
 * Runs one suspending transaction on the store's database with market_id, using DbQueryTask in
 * mode 0 and VideoQueries otherwise. It then passes items to newPost.
 */
package unnamed

import java.util.ArrayList

suspend fun delayedRun(mode: Int, condition: PostRepository, market_id: Long, items: ArrayList<Filter<Any>>
){
    val store = condition.postStore
    when (mode){
        0 -> performSuspendingTransaction(store.database, false, true, DbQueryTask(28, market_id)).let{
            store.newPost(items)
        }
        else -> performSuspendingTransaction(store.database, false, true, VideoQueries(1, market_id)).let{
            store.newPost(updated = items)
        }
    }
}
