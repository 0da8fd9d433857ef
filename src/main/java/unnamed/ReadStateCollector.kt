/*
 * Collects one view-model flow chosen by mode: 0 uses uiState, and any other value uses
 * pendingState. The flow is adapted, deduplicated and passed to a StateCollector with the matching
 * mode, and collect suspends until the flow ends or is cancelled.
 */
package unnamed

class ReadStateCollector(
    val mode: Int,
    val viewModel: ReadViewModel,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        when (mode) {
            0 -> {
                val uiState = viewModel.uiState
                val flow = FlowUtils.distinctUntilChanged(FlowAdapter(uiState, 8))
                flow.collect(StateCollector(viewModel, 0))
            }

            else -> {
                val pendingState = viewModel.pendingState
                val flow = FlowUtils.distinctUntilChanged(FlowAdapter(pendingState, 9))
                flow.collect(StateCollector(viewModel, 1))
            }
        }
    }
}
