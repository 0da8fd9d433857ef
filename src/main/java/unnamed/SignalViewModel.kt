/*
 * Exposes a signal channel to collectors as a flow.
 */
package unnamed

class SignalViewModel : CloseableRegistry() {
    val signals = ListUtil.channel()
    val signalFlow = FlowKt.receiveAsFlow(signals)
}
