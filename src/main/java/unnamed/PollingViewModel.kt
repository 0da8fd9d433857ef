/*
 * Exposes the repository's status, mapped and shared in the view model's scope, starting from
 * LoadStatus.Idle.
 */
package unnamed

class PollingViewModel constructor(repository: StatusRepository) : jrb() {
    val uiState: jg9 =
        bo3.a0(
            StatusMapping((repository as StatusRepositoryImpl).status, 18),
            mrb.a(this),
            cg9(100L, Long.MAX_VALUE),
            LoadStatus.Idle
        )
}
