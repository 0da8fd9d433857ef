/*
 * Holds a book's content and loading state in private-write StateFlows, each exposed as a
 * read-only view, and delivers events and errors through channels read as flows. The companion's
 * cleanHtml parses HTML, removes script, style, embedded and metadata elements, and writes the
 * rest back as compact XHTML with the whitespace between tags removed. A parse or cleanup failure
 * gives empty HTML plus the exception message instead of throwing.
 */
package unnamed

import androidx.lifecycle.ViewModel
import java.util.regex.Pattern
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class BookContentViewModel(
    val repository: BookLoader2,
    val settings: Lazy<*>,
) : ViewModel() {
    var bookId: Long = 0L
    var bookType: MediaType = MediaType.BOOK

    /**
     * Writers update mutableBook while observers collect book, which cannot be written through.
     */
    val mutableBook = MutableStateFlow(BookContentState())
    val book = mutableBook.asStateFlow()

    val mutableLoading = MutableStateFlow(LoadingState())
    val loading = mutableLoading.asStateFlow()

    /**
     * Unlike the StateFlows, receiveAsFlow hands each sent value to only one collector.
     */
    val events = Channel<Any>()
    val eventFlow = events.receiveAsFlow()

    val errors = Channel<Any>()
    val errorFlow = errors.receiveAsFlow()

    var dirty: Boolean = false

    companion object {
        @JvmStatic
        fun cleanHtml(parent: BookContentViewModel, html: String): HtmlCleanResult {
            // Blank input is returned as it is, without being parsed.
            if (html.isBlank()) return HtmlCleanResult(html, "")
            return try {
                val doc: HtmlDocument = HtmlParsing.parse(html, HtmlParserFactory.create())
                // Remove scripts, styles, and other unwanted elements
                doc.select("script, style, iframe, link, noscript, svg, canvas, meta, base").remove()
                NodeTraversal(5).traverse(doc)
                doc.outputSettings.apply {
                    prettyPrint = false
                    syntax = HtmlSyntax.xhtml
                    encoding = HtmlEncodings.DEFAULT
                }
                val cleanedHtml = doc.html()
                // Non-breaking space entities become plain spaces before the collapse, so a gap
                // made only of them is also removed: "<p>a</p>&#xa0;\n<p>b</p>" gives
                // "<p>a</p><p>b</p>".
                val textForSearch = cleanedHtml.replace("&#xa0;", " ")
                val cleanText = Pattern.compile(">\\s+<").matcher(textForSearch)
                    .replaceAll("><")
                    .trim()
                HtmlCleanResult(cleanText, "")
            } catch (e: Exception) {
                // A null exception message becomes an empty string.
                HtmlCleanResult("", e.message ?: "")
            }
        }
    }
}
