/*
 * Immutable ranking entry for one media resource, compared by value over all eight fields, with a
 * matching hash and text form. The short constructor sets id, uid, rankId and index to zero, so
 * items built that way differ only by type, resource id, title and cover.
 */
package unnamed;

public final class RankItem2 {
    public final long id;
    public final long uid;
    public final long rankId;
    public final MediaType type;
    public final long resourceId;
    public final String resourceTitle;
    public final String resourceCover;
    public final int index;

    public RankItem2(long id, long uid, long rankId, MediaType type, long resourceId, String resourceTitle, String resourceCover, int index) {
        // getClass rejects a null type, title or cover; the ids and index are primitives and
        // cannot be null.
        type.getClass();
        resourceTitle.getClass();
        resourceCover.getClass();
        this.id = id;
        this.uid = uid;
        this.rankId = rankId;
        this.type = type;
        this.resourceId = resourceId;
        this.resourceTitle = resourceTitle;
        this.resourceCover = resourceCover;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RankItem2)) {
            return false;
        }
        RankItem2 item = (RankItem2) other;
        if (id != item.id) {
            return false;
        }
        if (uid != item.uid) {
            return false;
        }
        if (rankId != item.rankId) {
            return false;
        }
        if (type != item.type) {
            return false;
        }
        if (resourceId != item.resourceId) {
            return false;
        }
        if (!ComposeUtils.safeEquals(resourceTitle, item.resourceTitle)) {
            return false;
        }
        if (!ComposeUtils.safeEquals(resourceCover, item.resourceCover)) {
            return false;
        }
        return index == item.index;
    }

    @Override
    public final int hashCode() {
        // Each field is folded into the running value with multiplier 31, in the same order equals
        // checks them, starting from the id hash times 31, so equal items hash equally.
        int hash = HashUtil.combineHashLong(HashUtil.combineHashLong(Long.hashCode(this.id) * 31, 31, uid), 31, rankId);
        int typeHash = HashUtil.combineHashLong(StringUtils.combineHash(this.type, hash, 31), 31, resourceId);
        int titleHash = HashUtil.combineHashString(resourceTitle, typeHash, 31);
        int coverHash = HashUtil.combineHashString(resourceCover, titleHash, 31);
        // Index is added last, with no further multiply.
        return Integer.hashCode(index) + coverHash;
    }

    @Override
    public final String toString() {
        // The text form is labelled RankItem, not RankItem2.
        StringBuilder builder = HashUtil.builderWithLong(id, "RankItem(id=", ", uid=");
        builder.append(uid);
        IntHashUtil.appendLongField(rankId, ", rankId=", ", type=", builder);
        builder.append(type);
        builder.append(", resourceId=");
        builder.append(resourceId);
        StringUtils.appendAll(builder, ", resourceTitle=", resourceTitle, ", resourceCover=", resourceCover);
        return builder.append(", index=").append(index).append(")").toString();
    }

    public RankItem2(long resourceId, MediaType type, String resourceTitle, String resourceCover) {
        this(0L, 0L, 0L, type, resourceId, resourceTitle, resourceCover, 0);
    }
}
