/*
 * Turns image URLs and content Uris into stored color schemes and gallery copies. The two query
 * methods read the image_color_scheme table and wrap the results in MappedFlow.
 * preloadColorSchemes deduplicates URLs and launches one background coroutine per call on the
 * injected dispatcher. extractColorScheme shrinks a bitmap, counts its pixels in a packed 15-bit
 * histogram, and splits the colors into up to 16 boxes. It averages the boxes into swatches,
 * scores them against six target areas and pairs each chosen color with a darkened variant. Saving
 * goes through saveBitmap or copyToGallery, which both create a MediaStore record, and on Android
 * Q and later keep it pending until the bytes are written.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.SparseBooleanArray
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Arrays
import java.util.Locale
import java.util.PriorityQueue
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BitmapCache(
    private val context: Context,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineContext,
    private val loader: ApiService,
    private val database: ImageDatabase
) {

    fun getColorScheme(url: String): MappedFlow {
        // Casting the DAO to ColorSchemeDaoImpl to reach its db means any other DAO implementation
        // fails here with a ClassCastException before a flow is built.
        val flow = bo3.H(
            xd3.p(
                (database.colorSchemeDao as ColorSchemeDaoImpl).db,
                false,
                arrayOf("image_color_scheme"),
                QueryLambda(url, 24)
            )
        )
        return MappedFlow(flow, 7)
    }

    fun getColorSchemes(urls: List<String>): MappedFlow {
        val dao = database.colorSchemeDao as ColorSchemeDaoImpl
        // The statement text depends only on urls.size, which is all ie3.k receives, so lists of
        // different lengths give different SQL strings. The url values go to ArgsQueryLambda and
        // never into the text itself.
        val builder = StringBuilder("SELECT * FROM image_color_scheme WHERE url IN (")
        ie3.k(urls.size, builder)
        val sql = builder.append(")").toString()
        val flow = bo3.H(
            xd3.p(
                dao.db,
                false,
                arrayOf("image_color_scheme"),
                ArgsQueryLambda(4, sql, urls)
            )
        )
        return MappedFlow(flow, 8)
    }

    fun preloadColorSchemes(urls: List<String>) {
        // toSet on a List keeps first-seen order, so ["a", " ", "a", "b"] becomes ["a", "b"].
        val filteredUrls = urls.filter { !it.isBlank() }
            .toSet().toList()

        // An empty or all-blank list returns without launching a coroutine.
        if (filteredUrls.isEmpty()) return

        // A single coroutine handles the URLs one after another, because withContext suspends
        // until each finishes. A slow URL therefore delays the rest, and an exception from one
        // ends the loop for every URL after it.
        scope.launch(dispatcher) {
            filteredUrls.forEach { url ->
                // Computes the url's color scheme and stores it, unless one is stored already.
                withContext(dispatcher, ThumbnailLoader(this@BitmapCache, url, null, 1))
            }
        }
    }

    /**
     * Returns the new content Uri, or null when MediaStore will not create the record; compression
     * and stream errors are rethrown instead. PNG at quality 100 is used only for the exact string
     * "image/png", and every other mime type is encoded as JPEG at quality 95.
     */
    fun saveBitmap(image: Bitmap, mimeType: String, fileName: String): Uri? {
        val contentResolver = context.contentResolver
        // From Q on, the image is placed by RELATIVE_PATH under Pictures and marked IS_PENDING = 1
        // while it is written. Older versions take the direct-file branch below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
            val uri = contentResolver.insert(
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
                contentValues
            ) ?: run {
                LogUtils.warn("Failed to create MediaStore record")
                return null
            }
            try {
                // use closes the stream even when compress fails, so the catch below deletes a
                // record whose stream is already closed.
                contentResolver.openOutputStream(uri).use { stream ->
                    if (stream == null) {
                        // openOutputStream can return null, and turning that into an IOException
                        // sends it through the same delete-and-rethrow path as a failed compress.
                        throw IOException("OutputStream is null")
                    }
                    val compressed = if (mimeType == "image/png") {
                        image.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    } else {
                        image.compress(Bitmap.CompressFormat.JPEG, 95, stream)
                    }
                    if (!compressed) {
                        throw IOException("Bitmap compress failed")
                    }
                    stream.flush()
                }
                // IS_PENDING is cleared only after a complete write, so a record whose write
                // failed never leaves the pending state before it is deleted.
                val pendingValues = ContentValues().apply {
                    put(MediaStore.Images.Media.IS_PENDING, 0)
                }
                contentResolver.update(uri, pendingValues, null, null)
                return uri
            } catch (e: Exception) {
                // The half-written record is removed first, and the caller then receives the
                // original exception unchanged.
                contentResolver.delete(uri, null, null)
                throw e
            }
        }

        // Before Q, the bytes go straight into the public Pictures directory. FileOutputStream
        // truncates an existing file of the same name.
        val externalStoragePublicDirectory =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val file = File(externalStoragePublicDirectory, fileName)
        try {
            FileOutputStream(file).use { stream ->
                val compressed = if (mimeType == "image/png") {
                    image.compress(Bitmap.CompressFormat.PNG, 100, stream)
                } else {
                    image.compress(Bitmap.CompressFormat.JPEG, 95, stream)
                }
                if (!compressed) {
                    throw IOException("Bitmap compress failed")
                }
                stream.flush()
            }
        } catch (e: Exception) {
            // A partially written file is removed before rethrowing, so a failed save leaves
            // nothing under that name.
            if (file.exists()) {
                file.delete()
            }
            throw e
        }
        // The MediaStore record is inserted only after the file is complete, and DATA points it at
        // the file's absolute path.
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            put(MediaStore.MediaColumns.DATA, file.absolutePath)
        }
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        if (uri != null) {
            return uri
        }
        LogUtils.warn("Failed to create MediaStore record")
        return null
    }

    companion object {
        /**
         * The path is chosen by type: a Uri is copied byte for byte by copyToGallery. Anything
         * else, null included, goes to loadAndSaveImage as something to load.
         */
        @JvmStatic
        suspend fun runOnDispatcher(
            instance: BitmapCache,
            data: Any?,
        ): Any? = withContext(instance.dispatcher) {
            when (data) {
                is Uri -> copyToGallery(instance, data)
                else -> loadAndSaveImage(instance, data)
            }
        }

        @JvmStatic
        suspend fun loadAndSaveImage(
            cache: BitmapCache,
            pictureUrl: Any?,
        ): Uri? {
            // pictureUrl reaches the request builder unchanged. Only a result of type am9 leads to
            // a save; any other result logs a warning and returns null.
            val context = cache.context
            val requestBuilder = yt4(context)
            requestBuilder.c = pictureUrl
            requestBuilder.b().a(hu4.f, false)
            val request = requestBuilder.a()
            val imageLoader = a69.a(context)
            val result = imageLoader.b(request)
            if (result is am9) {
                val image = gh3.K(result.a)
                // hasAlpha sets the mime type and the extension together, so an image with alpha
                // becomes image/png named .png and any other becomes image/jpeg named .jpg. This
                // keeps the name consistent with saveBitmap's encoder choice.
                val hasAlpha = image.hasAlpha()
                return cache.saveBitmap(
                    image = image,
                    mimeType = if (hasAlpha) {
                        "image/png"
                    } else {
                        "image/jpeg"
                    },
                    fileName = buildFileName(
                        fileExtension = if (hasAlpha) {
                            "png"
                        } else {
                            "jpg"
                        }
                    )
                )
            }
            LogUtils.warn("Load image failed")
            return null
        }

        /**
         * Returns null only for a recycled bitmap; otherwise a scheme is always built. 0 stands
         * for an area with no swatch and for the dominant color when no swatch survives, and
         * darkenColor returns 0 unchanged because it equals Color.TRANSPARENT.
         */
        @JvmStatic
        fun extractColorScheme(
            cache: BitmapCache,
            url: String,
            input: Bitmap,
        ): ImageColorScheme? {
            val areas = ArrayList<jv9>()
            val backupPalette = ArrayList<l47>()

            // Only a bitmap that is not recycled can be read
            if (input.isRecycled) {
                Errors.fail("Bitmap is not valid")
                return null
            }
            backupPalette.add(uf8.u)
            // The six areas are scored in this list order. A swatch picked for an earlier area is
            // marked used and cannot be picked by a later one, so reordering these lines changes
            // the results.
            areas.add(jv9.d)
            areas.add(jv9.e)
            areas.add(jv9.f)
            areas.add(jv9.g)
            areas.add(jv9.h)
            areas.add(jv9.i)

            // First we'll scale down the bitmap so its area is at most 12544 pixels
            val bitmapArea: Int = input.width * input.height
            // For a 400x300 bitmap the area is 120000 and the ratio is sqrt(12544 / 120000) ≈
            // 0.3233, giving 130x97. The ceil calls can leave the area slightly above 12544, here
            // 12610. The value -1 means the input is used as is.
            val scaleRatio: Double = if (bitmapArea > 12544) {
                sqrt(12544.0 / bitmapArea)
            } else {
                -1.0
            }
            val scaledBitmap: Bitmap = if (scaleRatio > 0) {
                Bitmap.createScaledBitmap(
                    input,
                    ceil(input.width * scaleRatio).toInt(),
                    ceil(input.height * scaleRatio).toInt(),
                    false
                )
            } else {
                input
            }

            val width = scaledBitmap.width
            val height = scaledBitmap.height
            // getPixels fills the array row by row with stride width. The loop below then
            // overwrites each entry in place with its packed color, since the original pixels are
            // not needed again.
            val pixels = IntArray(width * height)
            scaledBitmap.getPixels(pixels, 0, width, 0, 0, width, height)

            // Now generate a quantizer from the Bitmap
            val quantizerResult = z32()
            // Field e gets one three-float buffer that v42.a refills for every color checked
            // below. Field d gets backupPalette, which holds the single entry added above, so the
            // null branch is not taken here.
            quantizerResult.e = FloatArray(3)
            quantizerResult.d = if (backupPalette.isEmpty()) {
                null
            } else {
                backupPalette.toTypedArray()
            }
            // There is one slot per packed color value, 2^15 in all, and the packed color is used
            // directly as the index.
            val histogram = IntArray(32768)
            quantizerResult.b = histogram

            // Reduce every pixel to a 15-bit (5 bits per channel) color and count it
            for (i in pixels.indices) {
                val pixel = pixels[i]
                val red = z32.E(Color.red(pixel), 8, 5)
                val green = z32.E(Color.green(pixel), 8, 5)
                // Red goes in bits 10 to 14, green in bits 5 to 9 and blue in bits 0 to 4. For
                // example, red 31, green 0 and blue 1 pack to 31 * 1024 + 1 = 31745.
                val quantized = z32.E(Color.blue(pixel), 8, 5) or ((red shl 10) or (green shl 5))
                pixels[i] = quantized
                histogram[quantized]++
            }

            // Drop the colors rejected by the filters and count the rest
            var distinctColorCount = 0
            // Each used slot is unpacked to an RGB color and run through v42.a and
            // quantizerResult.I. A rejected color has its count set to zero, which removes it from
            // the count below and from the colors array built next.
            for (color in 0 until 32768) {
                if (histogram[color] > 0) {
                    val rgb = Color.rgb(
                        z32.E((color shr 10) and 0x1f, 5, 8),
                        z32.E((color shr 5) and 0x1f, 5, 8),
                        z32.E(color and 0x1f, 5, 8)
                    )
                    val hsl = quantizerResult.e as FloatArray
                    v42.a(Color.red(rgb), Color.green(rgb), Color.blue(rgb), hsl)
                    if (quantizerResult.I(hsl)) {
                        histogram[color] = 0
                    }
                }
                if (histogram[color] > 0) {
                    distinctColorCount++
                }
            }

            // This second pass fills the array the first pass sized, so colors is in ascending
            // packed order.
            val colors = IntArray(distinctColorCount)
            quantizerResult.a = colors
            var colorIndex = 0
            for (color in 0 until 32768) {
                if (histogram[color] > 0) {
                    colors[colorIndex] = color
                    colorIndex++
                }
            }

            // With 16 or fewer surviving colors, each color becomes its own swatch in the else
            // branch. Colors are merged into boxes only above 16.
            if (distinctColorCount > 16) {
                // Split the color space into at most 16 boxes
                val queue = PriorityQueue<y32>(16, z32.f)
                queue.offer(y32(quantizerResult, 0, (quantizerResult.a as IntArray).size - 1))
                while (queue.size < 16) {
                    // Splitting stops early when the queue is empty or when the polled box holds a
                    // single color, that is, when upper equals lower.
                    val box = queue.poll() ?: break
                    val upper = box.b
                    val lower = box.a
                    if (upper + 1 - lower <= 1) {
                        break
                    }
                    val owner = box.j
                    if (upper + 1 - lower <= 1) {
                        throw IllegalStateException("Can not split a box with only 1 color")
                    }
                    val redRange = box.e - box.d
                    val greenRange = box.g - box.f
                    val blueRange = box.i - box.h
                    // The largest of the three ranges picks the dimension code, and ties go to the
                    // earlier channel. Ranges 10, 10, 4 give -3, and ranges 3, 7, 7 give -2.
                    val dimension = if (redRange >= greenRange && redRange >= blueRange) {
                        -3
                    } else if (greenRange >= redRange && greenRange >= blueRange) {
                        -2
                    } else {
                        -1
                    }
                    val boxColors = owner.a as IntArray
                    val boxHistogram = owner.b as IntArray
                    // Only the slice from lower to box.b of the shared colors array is sorted, so
                    // the slices of other boxes stay untouched. z32.D is applied to that same
                    // slice both before and after the sort.
                    z32.D(boxColors, dimension, lower, upper)
                    Arrays.sort(boxColors, lower, box.b + 1)
                    z32.D(boxColors, dimension, lower, box.b)
                    // Counts are accumulated along the slice until they reach half of box.c. The
                    // split index is capped at last - 1, so the upper part always keeps at least
                    // one color. With counts 5, 1, 1, 1 and box.c of 8, midPoint is 4; the first
                    // color already reaches it, so the new box takes the other three.
                    val midPoint = box.c / 2
                    var splitPoint = lower
                    var i = lower
                    var count = 0
                    while (true) {
                        val last = box.b
                        if (i > last) {
                            break
                        }
                        count += boxHistogram[boxColors[i]]
                        if (count >= midPoint) {
                            splitPoint = Math.min(last - 1, i)
                            break
                        }
                        i++
                    }
                    // The new box takes the indexes after splitPoint, and the old box shrinks to
                    // end at splitPoint. Both are offered only after these changes, so the queue
                    // orders them by their updated state.
                    val newBox = y32(owner, splitPoint + 1, box.b)
                    box.b = splitPoint
                    box.a()
                    queue.offer(newBox)
                    queue.offer(box)
                }

                // Average the colors of every box into a swatch
                val boxSwatches = ArrayList<m47>(queue.size)
                for (box in queue) {
                    val owner = box.j
                    val boxColors = owner.a as IntArray
                    val boxHistogram = owner.b as IntArray
                    var redSum = 0
                    var population = 0
                    var greenSum = 0
                    var blueSum = 0
                    var i = box.a
                    while (i <= box.b) {
                        val color = boxColors[i]
                        val colorPopulation = boxHistogram[color]
                        population += colorPopulation
                        redSum += ((color shr 10) and 0x1f) * colorPopulation
                        greenSum += ((color shr 5) and 0x1f) * colorPopulation
                        blueSum += colorPopulation * (color and 0x1f)
                        i++
                    }
                    val total = population.toFloat()
                    val averageRed = Math.round(redSum / total)
                    val averageGreen = Math.round(greenSum / total)
                    val averageBlue = Math.round(blueSum / total)
                    val rgb = Color.rgb(
                        z32.E(averageRed, 5, 8),
                        z32.E(averageGreen, 5, 8),
                        z32.E(averageBlue, 5, 8)
                    )
                    val swatch = m47(rgb, population)
                    if (!quantizerResult.I(swatch.b())) {
                        boxSwatches.add(swatch)
                    }
                }
                quantizerResult.c = boxSwatches
            } else {
                quantizerResult.c = ArrayList<m47>()
                for (i in 0 until distinctColorCount) {
                    val color = colors[i]
                    val colorSwatches = quantizerResult.c as ArrayList<m47>
                    val rgb = Color.rgb(
                        z32.E((color shr 10) and 0x1f, 5, 8),
                        z32.E((color shr 5) and 0x1f, 5, 8),
                        z32.E(color and 0x1f, 5, 8)
                    )
                    colorSwatches.add(m47(rgb, histogram[color]))
                }
            }

            // If created a new bitmap, recycle it
            if (scaledBitmap != input) {
                scaledBitmap.recycle()
            }

            val swatches = quantizerResult.c as ArrayList<m47>
            val usedColors = SparseBooleanArray()
            val result: h59<jv9, m47?> = hw(0)

            // Find the swatch with the largest population
            var dominantSwatch: m47? = null
            // The strict comparison keeps the first swatch on a tie, and an empty swatch list
            // leaves dominantSwatch null.
            var maxPopulation = Int.MIN_VALUE

            for (i in 0 until swatches.size) {
                val newItem = swatches[i]
                if (newItem.e > maxPopulation) {
                    maxPopulation = newItem.e
                    dominantSwatch = newItem
                }
            }

            for (i in 0 until areas.size) {
                val target = areas[i]
                val priorities = target.c
                val targetValues = target.a

                // Normalize the positive weights so they sum to 1
                var nonNullWeightSum = 0.0f
                // The weights are normalized in place inside the shared jv9 objects, so the change
                // persists between calls. For example, weights 2, 1, 1 become 0.5, 0.25, 0.25. A
                // zero sum skips the division.
                for (weight in priorities) {
                    if (weight > 0) {
                        nonNullWeightSum += weight
                    }
                }

                if (nonNullWeightSum != 0.0f) {
                    for (j in priorities.indices) {
                        if (priorities[j] > 0) {
                            priorities[j] = priorities[j] / nonNullWeightSum
                        }
                    }
                }

                var maxScore: m47? = null
                var maxValue = 0.0f

                for (j in swatches.indices) {
                    val swatch = swatches[j]
                    val hsl = swatch.b()
                    val lightnessTargets = target.b
                    // A swatch qualifies only if b() values 1 and 2 lie within elements 0 and 2 of
                    // target.a and target.b. Its color also must not have been taken by an earlier
                    // area; colors are keyed by swatch.d, so equal colors block each other.
                    if (hsl[1] >= targetValues[0] && hsl[1] <= targetValues[2] &&
                        hsl[2] >= lightnessTargets[0] && hsl[2] <= lightnessTargets[2] &&
                        !usedColors[swatch.d]
                    ) {
                        val swatchHsl = swatch.b()
                        // Each part is 1 minus the distance to the target, times its weight, and
                        // population is taken relative to the dominant swatch. With weights 0.5,
                        // 0.3, 0.2, a swatch 0.1 and 0.2 away from the targets that has half the
                        // dominant population scores 0.45 + 0.24 + 0.1 = 0.79.
                        val dominantPopulation = dominantSwatch?.e ?: 1
                        val weights = target.c
                        val saturationWeight = weights[0]
                        val saturationScore = if (saturationWeight > 0.0f) {
                            (1.0f - abs(swatchHsl[1] - targetValues[1])) * saturationWeight
                        } else {
                            0.0f
                        }
                        val lightnessWeight = weights[1]
                        val lightnessScore = if (lightnessWeight > 0.0f) {
                            (1.0f - abs(swatchHsl[2] - lightnessTargets[1])) * lightnessWeight
                        } else {
                            0.0f
                        }
                        val populationWeight = weights[2]
                        val value = saturationScore + lightnessScore + if (populationWeight > 0.0f) {
                            swatch.e.toFloat() / dominantPopulation * populationWeight
                        } else {
                            0.0f
                        }
                        // The first qualifying swatch is taken even if it scores 0. A later swatch
                        // must score strictly more, so a tie keeps the earlier one.
                        if (maxScore == null || value > maxValue) {
                            maxScore = swatch
                            maxValue = value
                        }
                    }
                }
                if (maxScore != null) {
                    usedColors.append(maxScore.d, true)
                }
                // A null entry records that no swatch qualified for this area.
                result.put(target, maxScore)
            }

            usedColors.clear()

            // Now lets return the palette
            val dominantSwatchColor = dominantSwatch?.d ?: 0
            // Lookups use the same jv9 constants that were put into areas above, so an area that
            // found nothing yields 0.
            val lightVibrantSwatchColor = result[jv9.e]?.d ?: 0
            val lightMutedSwatchColor = result[jv9.d]?.d ?: 0
            val darkVibrantSwatchColor = result[jv9.f]?.d ?: 0
            val darkMutedSwatchColor = result[jv9.h]?.d ?: 0
            val vibrantSwatchColor = result[jv9.g]?.d ?: 0
            val mutedSwatchColor = result[jv9.i]?.d ?: 0

            // Each color is followed by darkenColor of itself, and ImageColorScheme's parameters
            // must follow this same sequence.
            return ImageColorScheme(
                url,
                dominantSwatchColor,
                darkenColor(dominantSwatchColor),
                lightMutedSwatchColor,
                darkenColor(lightMutedSwatchColor),
                lightVibrantSwatchColor,
                darkenColor(lightVibrantSwatchColor),
                darkVibrantSwatchColor,
                darkenColor(darkVibrantSwatchColor),
                vibrantSwatchColor,
                darkenColor(vibrantSwatchColor),
                darkMutedSwatchColor,
                darkenColor(darkMutedSwatchColor),
                mutedSwatchColor,
                darkenColor(mutedSwatchColor)
            )
        }

        /**
         * The bytes of the source Uri are copied without decoding, so the new entry keeps the
         * source's original format.
         */
        @JvmStatic
        fun copyToGallery(cache: BitmapCache, uri: Uri): Uri? {
            val contentResolver = cache.context.contentResolver

            // The mime type falls back in three steps: the resolver's type, then the extension in
            // the Uri string, then image/jpeg. For example, a path ending in photo.PNG with no
            // resolver type gives "PNG", which is lowercased and maps to image/png.
            val mimeType = contentResolver.getType(uri) ?: run {
                val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                if (extension != null && !extension.isBlank()) {
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.ROOT))
                } else {
                    null
                }
            } ?: "image/jpeg"

            // A mime type that MimeTypeMap does not know still produces a name, with the .jpg
            // extension.
            val fileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: "jpg"
            val fileName = buildFileName(fileExtension = fileExtension)

            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                    put(MediaStore.Images.Media.IS_PENDING, 1)
                }
            }

            val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            } else {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }

            // If no record can be created, no stream is opened and null is returned.
            val outputUri = contentResolver.insert(collection, contentValues) ?: run {
                LogUtils.warn("Failed to create MediaStore record")
                return null
            }

            try {
                try {
                    // The nested use blocks close both streams before the catch below runs.
                    contentResolver.openInputStream(uri).use { inputStream ->
                        contentResolver.openOutputStream(outputUri).use { outputStream ->
                            if (inputStream == null || outputStream == null) {
                                throw IOException("Stream open failed")
                            }
                            val buffer = ByteArray(size = 8 * 1024)
                            var read: Int
                            // The copy moves 8 KiB chunks until read returns 0 or -1.
                            while (inputStream.read(buffer).also { read = it } > 0) {
                                outputStream.write(buffer, 0, read)
                            }

                            outputStream.flush()
                        }
                    }
                } catch (e: Exception) {
                    // The partial record is deleted before the exception propagates, and the
                    // finally block below still runs afterward.
                    contentResolver.delete(outputUri, null, null)
                    throw e
                }
            } finally {
                // The pending flag is cleared whether or not the copy succeeded
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val pendingValues = ContentValues().apply {
                        put(MediaStore.Images.Media.IS_PENDING, 0)
                    }
                    contentResolver.update(outputUri, pendingValues, null, null)
                }
            }
            // outputUri is returned only after the whole stream has been copied.
            return outputUri
        }

        @JvmStatic
        fun buildFileName(name: String? = null, fileExtension: String): String {
            // A null or blank name becomes "IMG_" plus the local time in yyyyMMdd-HHmmss plus the
            // extension, so two calls in the same second produce the same name. Otherwise only the
            // last extension is replaced: "photo.tar.gz" becomes "photo.tar.png", and "photo"
            // becomes "photo.png".
            return if (name == null || name.isBlank()) {
                val formatter = DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss")
                val formattedDate = LocalDateTime.now()
                    .format(formatter)
                "IMG_" + formattedDate + "." + fileExtension
            } else {
                val baseName = name.substringBeforeLast('.', name)
                "$baseName.$fileExtension"
            }
        }

        @JvmStatic
        fun darkenColor(color: Int): Int {
            var red = 0
            if (color == Color.TRANSPARENT) return Color.TRANSPARENT
            // Saturation is scaled by 0.7. Lightness goes through ColorMath.interpolate with 1.0,
            // 0.2 and itself. Both are kept within 0 to 1 before the color is rebuilt.
            val factor = 0.7f
            val hsl = FloatArray(size = 3)
            v42.a(
                Color.red(color),
                Color.green(color),
                Color.blue(color),
                hsl
            )

            // Adjust saturation and lightness
            hsl[1] = (hsl[1] * factor).coerceIn(0.0f, 1.0f)
            val lightness = hsl[2]
            val adjustedLightness = ColorMath.interpolate(1.0f, lightness, 0.2f, lightness).coerceIn(0.0f, 1.0f)
            hsl[2] = adjustedLightness

            // Convert the HSL values back to RGB
            val hue = hsl[0]
            val saturation = hsl[1]
            // At lightness 0.5 and saturation 1, chroma is 1 and base is 0. The largest channel of
            // the hue's sector then comes from chroma, the middle one from secondary, and the
            // smallest is base * 255.
            val chroma = (1.0f - abs(adjustedLightness * 2.0f - 1.0f)) * saturation
            val base = adjustedLightness - 0.5f * chroma
            val secondary = (1.0f - abs(hue / 60.0f % 2.0f - 1.0f)) * chroma
            val green: Int
            val blue: Int
            // The sector is hue / 60 truncated. Code 6 is grouped with 5, so a hue of exactly 360
            // is treated like sector 5.
            when (hue.toInt() / 60) {
                0 -> {
                    red = ColorMath.scaleSum(chroma, base, 255.0f)
                    green = ColorMath.scaleSum(secondary, base, 255.0f)
                    blue = Math.round(base * 255.0f)
                }

                1 -> {
                    red = ColorMath.scaleSum(secondary, base, 255.0f)
                    green = ColorMath.scaleSum(chroma, base, 255.0f)
                    blue = Math.round(base * 255.0f)
                }

                2 -> {
                    red = Math.round(base * 255.0f)
                    green = ColorMath.scaleSum(chroma, base, 255.0f)
                    blue = ColorMath.scaleSum(secondary, base, 255.0f)
                }

                3 -> {
                    red = Math.round(base * 255.0f)
                    green = ColorMath.scaleSum(secondary, base, 255.0f)
                    blue = ColorMath.scaleSum(chroma, base, 255.0f)
                }

                4 -> {
                    red = ColorMath.scaleSum(secondary, base, 255.0f)
                    green = Math.round(base * 255.0f)
                    blue = ColorMath.scaleSum(chroma, base, 255.0f)
                }

                5, 6 -> {
                    red = ColorMath.scaleSum(chroma, base, 255.0f)
                    green = Math.round(base * 255.0f)
                    blue = ColorMath.scaleSum(secondary, base, 255.0f)
                }

                else -> {
                    green = 0
                    blue = 0
                }
            }
            return Color.rgb(v42.i(red), v42.i(green), v42.i(blue))
        }
    }
}
