/*
 * Holds a channel exposed as tickFlow and a loading flag exposed read-only as isLoading.
 */
package unnamed

class SettingsViewModel2(
    @JvmField val usecase: SearchRequester
) : Provider() {
    @JvmField val tickEvents = ChannelFactory.create(0, 7, null)
    @JvmField val tickFlow = FlowOps.asFlow(tickEvents)

    @JvmField val loading = MutableStateFlowFactory.create(false)
    @JvmField val isLoading = FlowOps.asReadOnly(loading)
}
