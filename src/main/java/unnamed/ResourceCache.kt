/*
 * Keeps one StateProvider per file name, created through a ModeFactory on first request. Lookup
 * and creation happen under one mutex, while work on a provider runs after the lock is released.
 * Deleting a key drops its provider and removes its file under the same lock.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object ResourceCache {
    private val mutex = Mutex()
    private val cache = mutableMapOf<String, StateProvider>()

    /**
     * 只在加锁期间检查缓存和创建
     */
    suspend fun loadCachedData(context: Context, mode: ModeFactory, fileName: String): StateProvider {
        return mutex.withLock {
            // getOrPut calls create only for a missing key, so concurrent callers asking for one
            // name share a single provider.
            cache.getOrPut(fileName) {
                mode.create(context, fileName)
            }
        }
    }

    /**
     * 业务方法：在锁外执行任务
     */
    suspend fun loadWithParams(context: Context, mode: ModeFactory, fileName: String, params: UpdateBlock): Any? {
        val cachedData = loadCachedData(context, mode, fileName) // 内部已加锁

        return cachedData.runInScope(params) // 锁外执行
    }

    // Returns the first value of the cached provider's data.
    suspend fun readData(context: Context, mode: ModeFactory, key: String): Any? =
        loadCachedData(context, mode, key).data.first()

    suspend fun deleteFile(context: Context, mode: ModeFactory, key: String) {
        mutex.withLock {
            cache.remove(key)
            // Kind 0 uses ResourceIcon's file and any other kind uses ObjectsUtil's.
            val file = when (mode.kind) {
                0 -> ResourceIcon.file(context, key)
                else -> ObjectsUtil.file(context, key)
            }
            file.delete()
        }
    }


}
