package unnamed

class SuspendListRunner {
    val items = ItemVector(arrayOfNulls<FrameCallback>(16))

    suspend fun runAll(sample: FrameSample) {
        // The backing array and its size are read once before the loop.
        val content = items.content
        val size = items.size
        for (index in 0 until size) {
            // Each slot below the size is assumed to hold a callback, and the cast throws on null.
            val callback = content[index] as FrameCallback
            dispatchFrame(callback, SampleBlock(28, sample))
        }
    }
}
