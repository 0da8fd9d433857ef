/*
 * Detects the image type on the IO dispatcher and builds a decoder loader from it. It then
 * collects once to learn the first result's packed size, and from that decides how many results to
 * gather in total. The result is a page source holding the built list, keyed by the first built
 * result's packed size.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context

/**
 * Loads one result, then loads more (up to two in total) when the device is
 * not low on memory and neither packed dimension of the first result reaches 2160.
 */
class ParallelismLimiter(
    val repository: CoroutineScope2,
    val scope: Function1<Any?, Any?>,
) : Loader {

    override suspend fun collect(
        params: LoaderParams?
    ): Any? {
        check(params != null)
        val context: Context = params.context
        val imageType = CoroutineLauncher2.withContext(
            AppDispatchers.io,
            ImageTypeChecker(repository, context, null, 0)
        ) as ImageType
        val callback = ParamsCallback(6, scope, params)
        val loader = DecoderLoader(
            repository,
            imageType,
            callback
        )

        val list = DashboardLayout.newList()
        list.add(loader.collect(params))

        // One dimension sits in the upper 32 bits and the other in the lower 32. For example,
        // 0x00000F0000000870 gives 3840 and 2160; their minimum, 2160, is not below 2160, so
        // parallelism becomes 1.
        val size = (ListUtil.first(list) as LoadResult).packedSize()
        val manager = params.context.getSystemService(
            ActivityManager::class.java
        ) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        manager.getMemoryInfo(memoryInfo)
        var parallelism = 2
        if (!memoryInfo.lowMemory && !manager.isLowRamDevice &&
            minOf(Math.abs((size shr 32).toInt()), Math.abs((size and 0xFFFFFFFFL).toInt())) < 2160
        ) {
            val availableProcessors = Runtime
                .getRuntime()
                .availableProcessors()
            // On one or two processors the total equals the processor count. With one processor
            // that means no extra loads; with more processors the total stays 2.
            if (availableProcessors <= 2) {
                parallelism = availableProcessors
            }
        } else {
            parallelism = 1
        }
        // This is the number of loads beyond the first: 1 when parallelism is 2, and 0 when it is
        // 1.
        val remaining = parallelism - 1
        for (i in 0 until remaining) {
            list.add(loader.collect(params))
        }
        val built = DashboardLayout.build(list)
        return CachedPageSource((ListUtil.first(built) as LoadResult).packedSize(), ShowHolder(built))
    }
}
