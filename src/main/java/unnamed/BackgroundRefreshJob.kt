package unnamed

class BackgroundRefreshJob(
    private val owner: RefreshOwner,
    private var step: Int
) {
    suspend fun refresh() {
        // Hands the owner an empty block at default priority, so only execute's own handling takes
        // effect.
        owner.execute(RefreshPriority.Default) {}
    }

    fun finish() {
        owner.updateStep(step, 0, true)
    }

}
