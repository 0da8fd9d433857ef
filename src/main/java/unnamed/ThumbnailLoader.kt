/*
 * Turns the image at url into a MISOScheme and stores it through the cache's repository, using two
 * coroutine bodies chosen by caseId. caseId 1 first asks the database for a stored ColorScheme,
 * and only if none exists runs a caseId-0 instance with cache.dispatcher through
 * Coroutines.withContext. That body loads a 100 by 100 image, converts it to a Bitmap and asks
 * BitmapCache.createScheme for a scheme, returning null on any failure. caseId 1 then rebuilds the
 * scheme as a ColorScheme and inserts it.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap

class ThumbnailLoader(
    val cache: BitmapCache,
    val url: String,
    completion: Continuation<Any?>?,
    val caseId: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope3, Continuation<Any?>, Any?> {
    /**
     * Shared by both bodies: 0 start, 1 after the first suspending call, 2 after the second; only
     * loadScheme uses 3, after the insert.
     */
    var label = 0

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        // Any nonzero caseId becomes 1, so invokeSuspend only ever sees 0 or 1.
        if (caseId != 0) return ThumbnailLoader(cache, url, completion, 1)
        return ThumbnailLoader(cache, url, completion, 0)
    }

    override fun invoke(scope: CoroutineScope3, completion: Continuation<Any?>): Any? {
        return (create(completion, scope) as ThumbnailLoader).invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any? {
        if (caseId != 0) return loadScheme(value)
        return loadBitmap(value)
    }

    // Loads the image at url and extracts its scheme; any failure yields null.
    private fun loadBitmap(value: Any?): Any? {
        val context: Context = cache.context
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var scheme: Any?
        if (label == 0 || label == 1) {
            // Labels 0 and 1 share the conversion below; a resume at label 1 takes the loaded
            // result from value and continues there.
            var loaded: Any?
            if (label == 0) {
                ResultKt.throwOnFailure(value)
                // Every step is wrapped so that any Exception, including a load failure rethrown
                // on resume, makes the body return null instead of a scheme.
                try {
                    val builder = ConfigBuilder(context)
                    builder.value = url
                    builder.state().insertValue(ImageDefaults.disabledFlag, false)
                    val size = Sizes.of(100, 100)
                    builder.mode = WrappedSize(size)
                    val build = builder.build()
                    val imageLoader = ImageLoaderHolder.get(context)
                    label = 1
                    loaded = imageLoader.load(build, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                } catch (e: Exception) {
                    return null
                }
            } else {
                try {
                    ResultKt.throwOnFailure(value)
                    loaded = value
                } catch (e: Exception) {
                    return null
                }
            }
            try {
                // Only an ImageResult carries an image; any other result, a null image or a failed
                // Bitmap conversion ends with null.
                val result = loaded as Result?
                val imageResult = if (result is ImageResult) result else null
                val image = imageResult?.image
                val bitmap: Bitmap? = if (image != null) BitmapUtils.toBitmap(image) else null
                if (bitmap == null) {
                    return null
                }
                label = 2
                // On resume at label 2 the scheme arrives as value and goes to the final cast,
                // where a value of another type also yields null.
                scheme = BitmapCache.createScheme(cache, url, bitmap)
                if (scheme === suspended) {
                    return suspended
                }
            } catch (e: Exception) {
                return null
            }
        } else if (label == 2) {
            try {
                ResultKt.throwOnFailure(value)
                scheme = value
            } catch (e: Exception) {
                return null
            }
        } else {
            Checks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        return try {
            scheme as MISOScheme?
        } catch (e: Exception) {
            null
        }
    }

    // Stores the scheme extracted from url unless one is already stored for it.
    private fun loadScheme(value: Any?): Any? {
        val repository = cache.repository
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var scheme: Any?
        if (label == 0 || label == 1) {
            val cached: Any?
            if (label == 0) {
                ResultKt.throwOnFailure(value)
                label = 1
                // Suspends at label 1 while the database call runs; a non-null ColorScheme result
                // means a scheme is stored and nothing more is done.
                cached = DbUtil.performSuspending(this, repository.dao.db, true, false, StringArgLambda(url, 25))
                if (cached === suspended) {
                    return suspended
                }
            } else {
                ResultKt.throwOnFailure(value)
                cached = value
            }
            if ((cached as ColorScheme?) != null) {
                return Unit
            }
            label = 2
            // The fresh caseId-0 instance has no completion of its own; its null or MISOScheme
            // comes back as scheme, directly or on resume at label 2.
            scheme = Coroutines.withContext(cache.dispatcher, ThumbnailLoader(cache, url, null, 0), this)
            if (scheme === suspended) {
                return suspended
            }
        } else if (label == 2) {
            ResultKt.throwOnFailure(value)
            scheme = value
        } else if (label == 3) {
            ResultKt.throwOnFailure(value)
            return Unit
        } else {
            Checks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // A null scheme from the loader stores nothing and still finishes with Unit.
        val mISOScheme = scheme as MISOScheme?
        if (mISOScheme != null) {
            val key = mISOScheme.key
            val primary = mISOScheme.primary
            val onPrimary = mISOScheme.onPrimary
            val primaryContainer = mISOScheme.primaryContainer
            val onPrimaryContainer = mISOScheme.onPrimaryContainer
            val secondary = mISOScheme.secondary
            val onSecondary = mISOScheme.onSecondary
            val secondaryContainer = mISOScheme.secondaryContainer
            val onSecondaryContainer = mISOScheme.onSecondaryContainer
            val tertiaryContainer = mISOScheme.tertiaryContainer
            val onTertiaryContainer = mISOScheme.onTertiaryContainer
            val tertiary = mISOScheme.tertiary
            val onTertiary = mISOScheme.onTertiary
            val surface = mISOScheme.surface
            val onSurface = mISOScheme.onSurface
            // The tertiary values are passed as tertiary, onTertiary, tertiaryContainer,
            // onTertiaryContainer, unlike the order they are read above; position, not variable
            // name, decides where each lands. The single scheme is wrapped in a list for the
            // insert.
            val list = ListWrapper.of(
                ColorScheme(
                    key, primary, onPrimary, primaryContainer, onPrimaryContainer,
                    secondary, onSecondary, secondaryContainer, onSecondaryContainer,
                    tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
                    surface, onSurface
                )
            )
            // Lets a resume after the insert finish with Unit.
            label = 3
            val dao = repository.dao
            val inserted = DbUtil.performSuspending(this, dao.db, false, true, PairedLambda(20, dao, list))
            if (inserted === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
