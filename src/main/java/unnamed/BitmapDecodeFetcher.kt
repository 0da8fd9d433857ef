/*
 * Decodes an image into a ResultHolder while holding a permit from the shared semaphore, by one of
 * two paths chosen by kind. Kind 0 runs loadFrom on the IO dispatcher. Kind 1 decodes an
 * ImageDecoder.Source and then closes the given AutoCloseable. Both paths release the permit in
 * finally, so a failed decode still frees it.
 */
package unnamed

import android.graphics.ImageDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

class BitmapDecodeFetcher private constructor(
    val kind: Int,
    val source: Any,
    val closeable: Any,
    val lock: Semaphore,
    val scope: DecodeOptions,
) : ImageResultDecoder {
    /**
     * The config fills the closeable slot here. Only decodeSource casts that slot to
     * AutoCloseable, and decodeSource runs only for kind 1.
     */
    constructor(source: DecodeSource, scope: DecodeOptions, lock: Semaphore, config: DecodeConfig) : this(0, source, config, lock, scope)
    constructor(source: ImageDecoder.Source, closeable: AutoCloseable, scope: DecodeOptions, lock: Semaphore) : this(1, source, closeable, lock, scope)

    override suspend fun decode(): ResultHolder? = if (kind == 0) fetch() else decodeSource()

    private suspend fun fetch(): ResultHolder? {
        lock.acquire()
        try {
            return withContext(Dispatchers.IO) { loadFrom(source) }
        } finally {
            lock.release()
        }
    }

    private suspend fun decodeSource(): ResultHolder {
        lock.acquire()
        try {
            // use closes the closeable after decoding, even when decodeBitmap throws.
            return (closeable as AutoCloseable).use {
                // Set by the header listener while decoding
                var isSampled = false
                // The header listener runs before pixels are decoded, so applyTo can still change
                // the decoder. Its return value becomes the sampled flag.
                val bitmap = ImageDecoder.decodeBitmap(source as ImageDecoder.Source) { decoder, info, _ ->
                    isSampled = scope.applyTo(decoder, info)
                }
                ResultHolder(BitmapWrapper(bitmap), isSampled)
            }
        } finally {
            lock.release()
        }
    }
}
