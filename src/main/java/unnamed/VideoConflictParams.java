/*
 * Value holder describing a conflict for one new video: the id of its source item, the new item
 * itself, the conflicting items and the collection ids. equals, hashCode and toString all cover
 * these four fields.
 */
package unnamed;

import java.util.List;

public final class VideoConflictParams {

    public final long sourceItemId;

    public final VideoWithDetails newItem;

    public final List conflictItems;

    public final List collectionIds;


    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {

            return true;
        }

        if (!(obj instanceof VideoConflictParams)) {
            return false;
        }

        final VideoConflictParams other = (VideoConflictParams) obj;
        // The ids are compared directly first, before the three object fields go through a95.y.
        if (this.sourceItemId != other.sourceItemId) {

            return false;
        }

        if (!a95.y(this.newItem, other.newItem)) {

            return false;
        }

        if (!a95.y(this.conflictItems, other.conflictItems)) {

            return false;
        }

        if (!a95.y(this.collectionIds, other.collectionIds)) {

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A null newItem hashes as 0. The id and newItem hashes form the seed that HashUtil.h
        // combines with conflictItems, and the hash of collectionIds is added to that result.
        return this.collectionIds.hashCode() + HashUtil.h(this.conflictItems, ((Long.hashCode(this.sourceItemId) * 31) + (this.newItem == null ? 0 : this.newItem.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        return "VideoConflictParams(sourceItemId=" + this.sourceItemId + ", newItem=" + this.newItem + ", conflictItems=" + this.conflictItems + ", collectionIds=" + this.collectionIds + ")";
    }

    public VideoConflictParams(final long sourceItemId, final VideoWithDetails newItem, final List conflictItems, final List collectionIds) {
        this.sourceItemId = sourceItemId;
        this.newItem = newItem;
        this.conflictItems = conflictItems;
        this.collectionIds = collectionIds;
    }

    // Bits of mask mark arguments replaced by their defaults.
    public VideoConflictParams(VideoWithDetails newItem, List conflictItems, List collectionIds, int mask) {
        // sourceItemId is always 0L here, whatever the mask. Bit 2 sets newItem to null, and bits
        // 4 and 8 replace the lists with wh3.a. For example, mask 12 keeps newItem and replaces
        // both lists.
        this(0L, (mask & 2) != 0 ? null : newItem, (mask & 4) != 0 ? wh3.a : conflictItems, (mask & 8) != 0 ? wh3.a : collectionIds);

    }
}
