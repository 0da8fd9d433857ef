/*
 * Holds link-parsing state and cleans HTML. sanitizeHtml drops non-content tags, lets a visitor
 * process the rest, prints compact XHTML and strips whitespace between tags, then returns the text
 * with an empty error, or on failure empty text with the error message. submitLink normalises a
 * link and either emits an error event or writes the link to the state's currentLink.
 */
package unnamed

import java.util.regex.Pattern

class LinkParserViewModel(
    val savedStateHandle: StateStore
): CloseableRegistry() {

    var hasLink = false

    val _state = ValueFlows.create(ErrorState())
    val state = FlowUtils.asReadOnly(_state)

    val _content = ValueFlows.create(ParsedContent())
    val content = FlowUtils.asReadOnly(_content)

    val _events = EventChannels.create(0, 7, null)
    val events = FlowUtils.channelAsFlow(_events)

    val _actions = EventChannels.create(0, 7, null)
    val actions = FlowUtils.channelAsFlow(_actions)

    fun sanitizeHtml(html: String): SliderDraftState {
        // Blank input comes back unchanged, without parsing and with an empty error.
        if (html.isBlank()) return SliderDraftState(html, "")

        return try {
            val baseUrl = SettingsStore.baseUrl()
            val element = HtmlParser.parse(html, baseUrl)

            // 1. 删除无用标签
            // 这里的 remove() 会删除匹配到的所有元素
            element.select("script, style, iframe, link, noscript, svg, canvas, base").remove()

            // 2. 遍历处理剩余节点
            HtmlVisitor(14).traverse(element)

            // 3. 核心：关闭格式化，设置输出语法与转义方式
            val settings = element.outputSettings
            settings.prettyPrint = false // 输出紧凑 HTML
            settings.syntax = MarkupSyntax.xhtml // 让空标签自闭合，如 <img />
            settings.escapeMode = EntityEscapes.standard
            var finalHtml = element.html()

            // 4. &#xa0; 即 Non-breaking space，替换为普通空格
            finalHtml = finalHtml.replace("&#xa0;", " ")

            // 5. 去除标签之间的空白字符 (">\\s+<" -> "><")
            finalHtml = Pattern.compile(">\\s+<").matcher(finalHtml).replaceAll("><").trim()

            SliderDraftState(finalHtml, "")
        } catch (e: Exception) {
            // The second field is the exception message, or an empty string when the exception has
            // none.
            SliderDraftState("", e.message.orEmpty())
        }
    }

    fun submitLink(link: String) {
        if (link.isBlank()) return

        val normalized = LinkNormalizer.normalize(link)

        if (normalized.isNullOrBlank()) {
            _events.trySend(ErrorState2(message = "无效的链接地址"))
            return
        }

        // Retries until compareAndSet succeeds, so an update made between the read and the write
        // is not overwritten; only currentLink changes.
        while (true) {
            val oldState = _state.value
            if (_state.compareAndSet(oldState, oldState.copy(currentLink = normalized))) break
        }
    }
}
