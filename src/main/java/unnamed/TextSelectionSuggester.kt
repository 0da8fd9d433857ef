/*
 * Asks a TextClassifier for a selection around the given range, using the locales from config, and
 * returns the suggested bounds packed into one PackedRange. On API 31 and above, a classification
 * that comes with the suggestion is stored in config under its mutex. Otherwise classification is
 * handed to classifyWithCache.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier

class TextSelectionSuggester(private val inputText: CharSequence, private val range: PackedRange, private val config: TextClassificationHelper) {

    suspend fun suggest(classifier: TextClassifier): PackedRange {
        // This runs before any classifier call.
        StringUtils2.ensureAvailable()
        val selection = classifier.suggestSelection(
            StringUtils2.newRequestBuilder(inputText, range.start, range.end)
                .setDefaultLocales(config.buildLocaleList())
                .apply { if (Build.VERSION.SDK_INT >= 31) ObjectsUtilCompat.enableTextClassification(this) }
                .build()
        )
        val selectionStart = selection.selectionStartIndex
        val selectionEnd = selection.selectionEndIndex
        val selectionRange = BitPacking.packRange(selectionStart, selectionEnd)

        // The suggestion only carries a classification from API 31 on, so older devices always
        // take the separate classification path.
        if (Build.VERSION.SDK_INT < 31 || selection.textClassification == null) {
            TextClassificationHelper.classifyWithCache(config, inputText, selectionRange, classifier)
            return selectionRange
        }
        val mutex = config.mutex
        // The lock covers only the single write, and the finally block releases it even if the
        // write throws.
        mutex.lock()
        try {
            config.classifiedSelection.value = ClassifiedSelection(inputText, selectionRange, selection.textClassification!!)
        } finally {
            mutex.unlock(null)
        }
        return selectionRange
    }
}
