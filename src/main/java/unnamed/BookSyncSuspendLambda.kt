/*
 * Suspend body for a TagDetailViewModel: kind 0 forwards each repository sourceFlow value to an
 * ActionDispatcher2, and any other kind emits TagDetailEvent once.
 */
package unnamed

class BookSyncSuspendLambda(val owner: TagDetailViewModel, val kind: Int) : suspend (CoroutineScope3) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope3) {
        if (kind == 0) {
            (owner.repository as BookMark).sourceFlow
                .collect(ActionDispatcher2(24, owner))
        } else {
            owner.mutableEffects.emit(TagDetailEvent)
        }
    }
}
