package unnamed

/**
 * Moves the grid to `page`. It reuses the current layout when the page is already visible, and
 * otherwise rebuilds the indices from the page.
 */
internal class PagerStateLoader(
    private val state: GridState,
    private var page: Int,
) {
    suspend operator fun invoke() {
        // True unless the first visible index already equals `page` with zero offset. In that case
        // the animator is kept and the indices are rebuilt below.
        val isPageChanged =
            state.scrollPosition.indexState.get() != page || state.scrollPosition.offsetState.get() != 0
        if (isPageChanged) {
            // a real move must not animate item placement changes
            state.itemAnimator.reset()
            state.itemAnimator.lastKey = null
            state.itemAnimator.lastIndex = -1
        }
        val currentState = state.layoutInfo.value
        val visibleItems = currentState.visibleItems
        // binary search by item index, only when the page lies inside the visible range
        val closestPageToPosition =
            if (visibleItems.isNotEmpty() &&
                page <= visibleItems.last().index && visibleItems.first().index <= page
            ) {
                // The comparator assumes visibleItems are sorted by index. A miss gives a negative
                // position, which getOrNull turns into null.
                visibleItems.getOrNull(visibleItems.binarySearch { it.index - page })
            } else {
                null
            }

        if (closestPageToPosition != null && isPageChanged) {
            // The target is already laid out: shift the layout offsets by its main-axis position.
            state.scrollPosition.offsets =
                IntArray(currentState.offsets.size) { i ->
                    currentState.offsets[i] +
                        (closestPageToPosition.let { if (currentState.orientation == LayoutOrientation.Vertical) it.offset and 0xFFFFFFFFL else it.offset shr 32 }).toInt()
                }
            state.scrollPosition.offsetState.set(
                ScrollPosition.firstVisibleOffset(state.scrollPosition.indices, state.scrollPosition.offsets)
            )
        } else {
            // The target is not laid out yet: recompute the indices and start from zero offsets.
            state.scrollPosition.indices =
                state.scrollPosition.fillIndices(page, state.scrollPosition.indices.size)

            // Indices must be filled before the first index is read from them. Offsets are then
            // sized to match the new indices.
            state.scrollPosition.indexState.set(ScrollPosition.firstVisibleIndex(state.scrollPosition.indices))
            state.scrollPosition.offsets = IntArray(state.scrollPosition.indices.size) { 0 }
            state.scrollPosition.offsetState.set(
                ScrollPosition.firstVisibleOffset(state.scrollPosition.indices, state.scrollPosition.offsets)
            )

            state.scrollPosition.nearestRange.update(page)
            state.scrollPosition.lastKnownKey = null
        }
        // Runs on both branches, so the changed positions take effect even without a scroll event.
        state.remeasurement?.forceRemeasure()
    }

    suspend fun scrollToStart() {
        state.scrollToIndex(0)
    }
}
