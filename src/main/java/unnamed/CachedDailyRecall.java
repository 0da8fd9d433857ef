/*
 * Immutable snapshot pairing a list of recall items with the resource type, the recall date and
 * the instant it was generated. Equality and hashing cover all four fields, so two snapshots with
 * the same items but different generation instants are unequal.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.util.List;

/**
 * 每日回顾缓存
 */
public final class CachedDailyRecall {

    public final List items;

    public final Instant generatedAt;

    public final LocalDate recallDate;

    public final ResourceType resourceType;

    public CachedDailyRecall(ResourceType resourceType, LocalDate recallDate, Instant generatedAt, List items) {
        this.resourceType = resourceType;
        this.recallDate = recallDate;
        this.generatedAt = generatedAt;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CachedDailyRecall) {
                CachedDailyRecall other = (CachedDailyRecall) obj;
                // The resource type is compared by reference, while the other three fields call
                // equals on this instance's values and so must be non-null or a
                // NullPointerException follows.
                if (this.resourceType == other.resourceType && this.recallDate.equals(other.recallDate) && this.generatedAt.equals(other.generatedAt) && this.items.equals(other.items)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals checks them, with the running value
        // multiplied by 31 at each step.
        return ((((this.resourceType.hashCode() * 31 + this.recallDate.hashCode()) * 31 + this.generatedAt.hashCode()) * 31) + this.items.hashCode());
    }

    @Override
    public final String toString() {
        return "CachedDailyRecall(resourceType=" + this.resourceType + ", recallDate=" + this.recallDate + ", generatedAt=" + this.generatedAt + ", items=" + this.items + ")";
    }
}
