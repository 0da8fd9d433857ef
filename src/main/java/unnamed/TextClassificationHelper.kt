/*
 * Classifies a range of text with a platform TextClassifier and keeps the last request and result
 * in Compose state. The mutex covers only the cache check and the store. Classification runs
 * outside the mutex, so two concurrent calls for the same uncached input both classify, and the
 * later store wins.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.annotation.RequiresApi
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@RequiresApi(Build.VERSION_CODES.O)
class TextClassificationHelper (
    private val scope: CoroutineScope,
    private val context: Context,
    private val settingsRepository: SettingsRepository,
    private val localeHolder: LocaleHolder?,
){
    private var classifier: TextClassifier? = null
    private val mutex = Mutex()
    private val cachedResult = mutableStateOf<CachedResult?>(null)
    private val lock = Any()

    /**
     * range packs start and end into one Long; a cached result matching both range and text
     * returns early without classifying.
     */
    suspend fun classifyWithCache(text: CharSequence, range: Long, textClassifier: TextClassifier) {
        mutex.withLock {
            if (cachedResult.value?.matches(range, text) == true) {
                return
            }
        }
        val str = text
        val start = PackedRange.get_start(range)
        val end = PackedRange.get_end(range)
        val locales = buildLocaleList()
        val result = textClassifier.classifyText(
            TextClassification.Request.Builder(str, start, end).setDefaultLocales(
                locales
            ).build()
        )
        mutex.withLock {
            cachedResult.value = CachedResult(packRange = range, input = text, result = result)
        }
    }

    /**
     * Uses every locale from the holder when one is given; otherwise it builds a single-entry list
     * with the primary default locale.
     */
    fun buildLocaleList(): LocaleList {
        localeHolder?.let { holder ->
            val locales = holder.getLocales().map { it.getLocale() }.toTypedArray()
            return LocaleList(*locales)
        } ?: return LocaleList(LocaleDefaults.delegate.current().primary().locale)
    }


}
