/*
 * Turns the repository's profile flow into a state flow held in this view model's scope, seeded
 * with a placeholder profile, next to a channel-backed one-off event flow.
 */
package unnamed

class ProfileInfoViewModel(
    val repository: ProfileSource,
    val navigator: ProfileNavigator
) : CloseableRegistry() {

    val eventChannel: EventChannel = ChannelFactory.create(0, 7, null)
    val eventFlow: EventFlow = Flow2.toEventFlow(eventChannel)

    val state: StateFlow2 = Flow2.stateIn(
        TransformFlow((repository as ItemHolder).profileFlow, 16),
        ViewModelScopes.scopeOf(this),
        Timeout(5000L, Long.MAX_VALUE),
        ItemHolder2(null, "未设置", Status.None, CollectionIdList.EMPTY, "")
    )
}
