/*
 * Two independent event pools, refresh and pending, each exposed through a read-only shared-flow
 * view for collectors.
 */
package unnamed

class DualFlowViewModel : BaseViewModel() {
    val refreshEvents: ResourcePool = SharedFlows.create(0, 7, null)
    val refreshFlow: FlowCollectorHelper = FlowOperators.asSharedFlow(refreshEvents)
    val pendingEvents: ResourcePool = SharedFlows.create(0, 7, null)
    val pendingFlow: FlowCollectorHelper = FlowOperators.asSharedFlow(pendingEvents)
}
