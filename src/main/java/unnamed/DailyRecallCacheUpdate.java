/*
 * Immutable value pairing a cached daily recall with the media type and date it belongs to. equals
 * and hashCode cover all three fields, so two updates for the same type, date and recall compare
 * and hash alike.
 */
package unnamed;

import java.time.LocalDate;

public final class DailyRecallCacheUpdate {
    public final LocalDate recallDate;
    public final CachedDailyRecall recall;
    public final MediaType resourceType;

    public DailyRecallCacheUpdate(MediaType resourceType, LocalDate recallDate, CachedDailyRecall recall) {
        this.resourceType = resourceType;
        this.recallDate = recallDate;
        this.recall = recall;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyRecallCacheUpdate)) {
            return false;
        }
        DailyRecallCacheUpdate other = (DailyRecallCacheUpdate) obj;
        // The media type is compared by reference and the date through its own equals, so
        // recallDate must be non-null. The recall may be null and goes through a null-aware
        // comparison.
        return this.resourceType == other.resourceType && this.recallDate.equals(other.recallDate) && Equality.areEqual(this.recall, other.recall);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The media type's hash times 31 is folded with the date first. The recall's hash is then
        // added, with a null recall adding 0.
        int hash = HashUtils.combine(this.recallDate, this.resourceType.hashCode() * 31, 31);
        CachedDailyRecall cachedDailyRecall = this.recall;
        return hash + (cachedDailyRecall == null ? 0 : cachedDailyRecall.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DailyRecallCacheUpdate(resourceType=" + this.resourceType + ", recallDate=" + this.recallDate + ", recall=" + this.recall + ")";
    }
}
