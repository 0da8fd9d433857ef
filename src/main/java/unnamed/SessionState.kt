/*
 * Exposes an event channel as a flow. It also turns each selected-item change into a StateFlow,
 * via flatMapLatest with LatestTransform and stateIn in the view-model scope. That StateFlow
 * starts from CollectionIdList.
 */
package unnamed

class SessionState(
    val repository: ResourceRepository,
) : Provider() {

    val eventSource = ChannelFactory.create(0, 7, null)
    val sharedEvents = FlowUtils.receiveAsFlow(eventSource)
    val selectedItem = MutableStateFlowFactory.create(null)
    val selectedItemFlow: StateFlow2<Any?> =
        FlowUtils.stateIn(
            FlowUtils.flatMapLatest(selectedItem, LatestTransform(26, null, this)),
            ViewModelScopes.of(this),
            StateFlow2Config(5000L, Long.MAX_VALUE),
            CollectionIdList,
        )
}
