/*
 * Adapts a flow of nullable chapter strings into chapter lists for a downstream collector.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.DataHelper
import kotlinx.coroutines.flow.FlowCollector

class ChapterListCollector(
    private val collector: FlowCollector<List<String>>
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // A null value is parsed as an empty string.
        val list = DataHelper.resumeChapters(value.orEmpty())
        collector.emit(list)
    }
}
