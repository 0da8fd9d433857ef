/*
 * Flow that forwards collection to an ImageLoaderSet, wrapping the collector in StatsMapper for
 * kind 0 and ConvertingCollector otherwise.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WrappedFlowCollector(
  private val source: ImageLoaderSet,
  private val kind: Int,
) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    if (kind == 0) {
      source.collect(StatsMapper(collector, 16))
      return
    }
    source.collect(ConvertingCollector(collector, 7))
  }
}
