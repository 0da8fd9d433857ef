package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds an immutable rating summary: a series map, an average string, a badge string and a total.
 * The no-argument constructor builds a placeholder where every key of a stepped range maps to 0,
 * the average is "--", the badge is empty and the total is 0. The four-argument constructor stores
 * its values as given.
 */
public final class RatingData {
    public final Map series;
    public final String avgRating;
    public final String badge;
    public final int totals;

    public RatingData() {
        // The keys come from LayoutUtilsKt.step applied with 5 to a StartYear built from 5, 50 and
        // 1, so which key values appear depends on those helpers.
        StepRange range = LayoutUtilsKt.step(5, new StartYear(5, 50, 1));
        // The size is taken from CollectionHelper.sizeOrDefault with 10 as the default. The
        // capacity derived from it is raised to at least 16.
        int size = CollectionHelper.sizeOrDefault(range, 10);
        int capacity = CapacityMath.capacityFor(size);
        int initialCapacity = capacity < 16 ? 16 : capacity;
        // A LinkedHashMap keeps keys in the order the iterator yields them, so iteration and
        // toString follow the range.
        Map linkedHashMap = new LinkedHashMap(initialCapacity);
        Iterator it = range.iterator();
        while (((StepIterator) it).hasNext) {
            linkedHashMap.put(((NumberIterator) it).nextInt(), 0);
        }
        this.series = linkedHashMap;
        this.avgRating = "--";
        this.badge = "";
        this.totals = 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RatingData)) {
            return false;
        }
        RatingData ratingData = (RatingData) obj;
        Map other = ratingData.series;
        return ComposeUtils.safeEquals(this.series, other) && ComposeUtils.safeEquals(this.avgRating, ratingData.avgRating) && ComposeUtils.safeEquals(this.badge, ratingData.badge) && this.totals == ratingData.totals;
    }

    public final int hashCode() {
        // Chains the four fields with the 31 multiplier. This agrees with equals, which compares
        // the same four fields.
        return Integer.hashCode(this.totals) + HashUtil.combine(this.badge, HashUtil.combine(this.avgRating, this.series.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        return "RatingData(series=" + this.series + ", avgRating=" + this.avgRating + ", badge=" + this.badge + ", totals=" + this.totals + ")";
    }

    public RatingData(Map series, String avgRating, String badge, int totals) {
        this.series = series;
        this.avgRating = avgRating;
        this.badge = badge;
        this.totals = totals;
    }
}
