package unnamed

/**
 * Builds an ImageSource whose decoder is opened on a fresh single-lane IO dispatcher per call, so
 * each image gets its own decode lane.
 */
class DecoderLoader(
    private val scope: CoroutineScope2,
    private val dispatcher: CoroutineDispatcher,
    private val source: DataSource,
): Loader {
    override suspend operator fun invoke(params: LoaderParams): ImageSource {
        // Single-lane dispatcher: the decoder is opened on it and the image source keeps using it
        val decoderDispatcher = Dispatchers.IO.limitedParallelism(1)
        return ImageSource(
            scope = scope,
            key = params.key,
            decoder = CoroutineLauncher2.withContext(decoderDispatcher) { source.getDecoder() },
            dispatcher = dispatcher,
            decodeDispatcher = decoderDispatcher,
        )
    }
}
