/*
 * Wraps a nullable-string flow so that each emission reaches the collector as a chapter list
 * parsed through ChapterListCollector.
 */
package com.tornevia.android.bookbox.common.data.cache

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChapterListFlow(
    private val source: Flow<String?>
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        source.collect(ChapterListCollector(collector))
    }
}
