/*
 * Supplies a page index from a shared PagerModel, with the variant chosen by classId. Variants 0,
 * 1 and unmatched ids return the current page, and 2, 3 and 6 return the target page. Variant 4
 * returns the programmatic target while a scroll runs. Variant 5 estimates where a scroll will
 * settle and clamps that page.
 */
package unnamed;

public final class IndexComputer implements ActionCallback2 {
    public final int classId;
    public final PagerModel pager;

    public IndexComputer(PagerModel pagerModel, int i) {
        this.classId = i;
        this.pager = pagerModel;
    }

    @Override
    public final Object computeIndex() {
        int k;
        switch (this.classId) {
            case 0:
                k = this.pager.currentPage();
                break;
            case 1:
                k = this.pager.currentPage();
                break;
            case 2:
                k = this.pager.targetPage();
                break;
            case 3:
                k = this.pager.targetPage();
                break;
            case 4:
                if (this.pager.scrollState.isScrollInProgress()) {
                    return this.pager.programmaticTarget.getIndex();
                } else {
                    return this.pager.currentPage();
                }
            case 5:
                // While scrolling, a known snap index (anything but -1) is used. Otherwise the
                // offset fraction decides.
                if (this.pager.scrollState.isScrollInProgress()) {
                    DateSource multiDateSource = this.pager.snapSource;
                    if (multiDateSource.getIndex() != -1) {
                        k = multiDateSource.getIndex();
                    } else {
                        PagerModel pagerModel = this.pager;
                        float abs = Math.abs(pagerModel.currentPageOffsetFraction());
                        SnapDefaults snapDefaults = SnapDefaultsHolder.DEFAULTS;
                        // Past the snap threshold the next page in the scroll direction is chosen
                        float min = Math.min(pagerModel.density.toPx(56.0f), pagerModel.pageSize() / 2.0f);
                        // For example, if 56 dp is 140 px and pages are 1000 px, the threshold
                        // fraction is 140 / 1000 = 0.14. An offset of 0.2 then passes it.
                        if (abs >= Math.abs(min / pagerModel.pageSize())) {
                            // A forward scroll picks the page after firstVisiblePage. Any other
                            // direction picks firstVisiblePage itself.
                            k = pagerModel.isScrollingForward() ? pagerModel.firstVisiblePage + 1 : pagerModel.firstVisiblePage;
                        } else {
                            k = pagerModel.currentPage();
                        }
                    }
                } else {
                    k = this.pager.currentPage();
                }
                // Only this variant clamps its result through coercePage.
                k = this.pager.coercePage(k);
                break;
            case 6:
                k = this.pager.targetPage();
                break;
            default:
                k = this.pager.currentPage();
                break;
        }
        return Integer.valueOf(k);
    }
}
