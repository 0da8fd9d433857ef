/*
 * Exposes the repository's video media as a list state flow that starts at EmptyEntries. refresh
 * has no writable source kept here.
 */
package unnamed

class VideoListViewModel4(val repository: ResourceRepository) : BaseViewModel() {
    val mediaType = MediaType.VIDEO
    val refresh = FlowSource.readOnlyShared(SharedFlows.create(0, 7, null))
    val items = FlowSource.toStateFlow(
        ListMappedFlow(repository.observeMedia(mediaType), 0),
        ViewModelScopes.of(this),
        WhileSubscribedPolicy(5000L, Long.MAX_VALUE),
        EmptyEntries
    )
}
