/*
 * Holds a refresh-request channel exposed as a flow, plus refreshing and list StateFlows that
 * start as false and ListState(0, emptyList()).
 */
package unnamed

class SimpleListViewModel(
    val repository: ListSource,
) : CloseableRegistry() {
    val refreshRequests = ListUtil.channel()
    val refreshFlow = FlowKt.receiveAsFlow(refreshRequests)
    val isRefreshing = MutableStateFlowFactory.create(false)
    val isRefreshingState = FlowKt.asStateFlow(isRefreshing)
    val uiState = MutableStateFlowFactory.create(ListState(0, emptyList()))
    val uiStateFlow = FlowKt.asStateFlow(uiState)
}
