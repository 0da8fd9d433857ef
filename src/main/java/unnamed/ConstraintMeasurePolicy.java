/*
 * Builds measured items for a lazy list: createItem forwards each request to getPlaceableResult,
 * which gathers the item's key, content type and placeables and packs them with the stored config,
 * bounds, timestamp and layout direction into a PlaceableResult.
 */
package unnamed;

import java.util.List;

public final class ConstraintMeasurePolicy extends MeasurePolicyBase {
    public final int count;
    public final LazyListConfig measureParams;
    public final int minWidth;
    public final int maxWidth;
    public final LazyList node;
    public final LazyListTracker placeableSource;
    public final LazyListTracker scope;
    public final long timestamp;

    public ConstraintMeasurePolicy(LazyList lazyList, LazyListTracker lazyListTracker, int i, LazyListConfig lazyListConfig, int i2, int i3, long j) {
        super(3);
        this.node = lazyList;
        this.scope = lazyListTracker;
        this.measureParams = lazyListConfig;
        this.minWidth = i2;
        this.maxWidth = i3;
        this.timestamp = j;
        // scope and placeableSource hold the same tracker; one feeds getPlaceables, the other
        // supplies the layout direction.
        this.placeableSource = lazyListTracker;
        this.count = i;
    }

    public final PlaceableResult getPlaceableResult(int i, int i2, int i3, int i4, long j) {
        LazyList lazyList = this.node;
        Object key = lazyList.getItemKey(i);
        Object contentType = lazyList.itemProvider.getContentType(i);
        List placeables = getPlaceables(this.placeableSource, i, j);
        int mainAxisSize;
        // The main-axis size is the fixed constraint: a fixed width wins, otherwise the height
        // must be fixed or an illegal-state error is raised.
        if (Constraints.hasFixedWidth(j)) {
            mainAxisSize = Constraints.getMaxWidth(j);
        } else {
            if (!Constraints.hasFixedHeight(j)) {
                Checks.throwIllegalState("does not have fixed height");
            }
            mainAxisSize = Constraints.getMaxHeight(j);
        }
        return new PlaceableResult(i, key, mainAxisSize, i4, this.scope.owner.getLayoutDirection(), this.minWidth, this.maxWidth, placeables, this.timestamp, contentType, this.measureParams.policy, j, i2, i3);
    }

    @Override
    public final MeasuredItem createItem(int i, int i2, int i3, long j) {
        // The count given to the constructor is always passed as the fourth argument of
        // getPlaceableResult.
        return getPlaceableResult(i, i2, i3, this.count, j);
    }
}
