/*
 * stripHtml turns raw HTML into compact XHTML and returns a pair of the cleaned content and an
 * error message. It parses with a SettingsStore safelist and drops non-content tags. It then runs
 * ApiMappers().clean and serializes without pretty printing. Finally it replaces non-breaking
 * space entities and collapses whitespace between tags. On success the second element is empty. On
 * any exception the content is empty and the second element holds the message.
 */
package unnamed

import java.util.regex.Pattern
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class HtmlCleaner(private val settings: BookLoader2) : CloseableRegistry() {
    private var lastTimestamp = 0L
    private var isLoading = false

    private val cacheState = MutableStateFlow(SearchState2())
    private val cacheFlow = cacheState.asStateFlow()

    private val historyState = MutableStateFlow(ScanState2())
    private val historyFlow = historyState.asStateFlow()

    private val pendingChannel = Channel<String>()
    private val pendingFlow = pendingChannel.receiveAsFlow()
    private val resultChannel = Channel<Pair<String, String>>()
    private val resultFlow = resultChannel.receiveAsFlow()

    companion object {
        fun stripHtml(cleaner: HtmlCleaner, html: String): Pair<String, String> {
            // Blank input is returned unchanged with an empty error, skipping the parser.
            if (html.isBlank()) return html to ""
            try {
                val safelist = SettingsStore.create()

                val document = HtmlParser.parse(html, safelist)
                // Remove elements that carry no readable content
                document.select("script, style, iframe, link, noscript, svg, canvas, meta, base").remove()
                ApiMappers().clean(document)

                document.outputSettings.apply {
                    // With pretty printing off, the output adds no indentation, so the whitespace
                    // regex only sees what came from the source.
                    prettyPrint = false
                    syntax = MarkupSyntax.xhtml // Output as XHTML
                    charset = TextCharsets.DEFAULT
                }
                val content = document.html()
                    // Clean entities
                    .replace("&#xa0;", " ")

                // Remove excess whitespace
                val contentWithoutExcessWhiteSpaces = Pattern.compile(">\\s+<").matcher(content).replaceAll("><")
                return contentWithoutExcessWhiteSpaces.trim().toString() to ""
            } catch (e: Exception) {
                // A null exception message becomes an empty string, so the error text is always
                // non-null.
                return "" to (e.message ?: "")
            }
        }
    }

}
