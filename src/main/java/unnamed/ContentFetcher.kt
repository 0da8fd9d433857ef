/*
 * Turns an input into a flow and forwards every value of it to the collector, choosing the source
 * by the kind fixed at construction. Kinds 0 and 1 take a pair of media type and numeric id. For
 * these kinds, a non-positive id or a type other than BOOK or VIDEO gives a ValueFlow around a new
 * DetailState or StatusState, while BOOK and VIDEO read detail or status flows from the view
 * model's repositories. Any other kind treats the input as a keyword and searches for it through
 * the navigator, unless it is blank.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ContentFetcher(
    private val kind: Int,
    private val repository: HomeStatsViewModel
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, input: Any?) {
        when (kind) {
            0 -> {
                val identity = input as Pair<*, *>
                // Any Number is accepted, so an Int 5 becomes 5L, and an id of 0 or below never
                // reaches a repository.
                val identifier = (identity.second as Number).toLong()
                val source: Flow<Any?> = when {
                    identifier <= 0L -> ValueFlow(18, DetailState())
                    identity.first == MediaType.BOOK -> ContentMapper(FlowWrapper(repository.reviewRepository.bookDetail(identifier), 17), 3)
                    identity.first == MediaType.VIDEO -> ContentMapper(FlowWrapper(repository.statsRepository.videoDetail(identifier), 17), 4)
                    else -> ValueFlow(18, DetailState())
                }
                collector.emitAll(source)
            }
            1 -> {
                val identity2 = input as Pair<*, *>
                val identifier2 = (identity2.second as Number).toLong()
                val source2: Flow<Any?> = when {
                    identifier2 <= 0L -> ValueFlow(18, StatusState())
                    identity2.first == MediaType.BOOK -> ContentMapper(FlowWrapper(repository.settingsRepository.bookStatus(identifier2), 17), 0)
                    identity2.first == MediaType.VIDEO -> ContentMapper(FlowWrapper(repository.userPrefs.videoStatus(identifier2), 17), 1)
                    else -> ValueFlow(18, StatusState())
                }
                collector.emitAll(source2)
            }
            else -> {
                val keyword = input as String
                val source3: Flow<Any?> = if (keyword.isBlank()) {
                    ValueFlow(18, null)
                } else {
                    repository.navigator.find(keyword)
                }
                collector.emitAll(source3)
            }
        }
    }
}
