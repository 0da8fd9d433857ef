/*
 * Exposes a pager's state as RowInfo. The count is the page count, the index and limit are shifted
 * by prefetchDistance, the offset is how many whole pages fit in the viewport, and the adapter is
 * enabled while any page is laid out.
 */
package unnamed;

public final class PagerInfoAdapter implements RowInfo {
    public final PagerState pagerState;
    public final int prefetchDistance;

    public PagerInfoAdapter(PagerState pagerState, int prefetchDistance) {
        this.pagerState = pagerState;
        this.prefetchDistance = prefetchDistance;
    }

    @Override // unnamed.RowInfo
    public final int getCount() {
        return this.pagerState.getPageCount();
    }

    @Override // unnamed.RowInfo
    public final int getIndex() {
        PagerState pagerState = this.pagerState;
        // Adds prefetchDistance to maxSize of the first laid-out page and caps the result at
        // pageCount - 1. Example: 10 pages, maxSize 8 and distance 3 give 9.
        return Math.min(pagerState.getPageCount() - 1, ((FlowRowMeasure) ListUtil.first(pagerState.getLayoutInfo().pages)).maxSize + this.prefetchDistance);
    }

    @Override // unnamed.RowInfo
    public final int getOffset() {
        PagerState pagerState = this.pagerState;
        if (pagerState.getLayoutInfo().pages.size() == 0) {
            return 0;
        }
        int viewportSize = StringResources.viewportSize(pagerState.getLayoutInfo());
        int pageExtent = pagerState.getLayoutInfo().pageSize + pagerState.getLayoutInfo().pageSpacing;
        if (pageExtent == 0) {
            return 1;
        }
        // Integer division drops any partial page. Example: viewport 1000 with page 300 plus
        // spacing 20 gives 3. A zero extent, or a result below 1, gives 1.
        int visiblePages = viewportSize / pageExtent;
        if (visiblePages < 1) {
            return 1;
        }
        return visiblePages;
    }

    @Override // unnamed.RowInfo
    public final boolean isEnabled() {
        return !this.pagerState.getLayoutInfo().pages.isEmpty();
    }

    @Override // unnamed.RowInfo
    public final int getLimit() {
        // Clamped at 0. Example: pageCount 2 with distance 5 gives 0.
        return Math.max(0, this.pagerState.pageCount - this.prefetchDistance);
    }
}
