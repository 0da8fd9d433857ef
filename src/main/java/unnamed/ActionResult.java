/*
 * Immutable snapshot of a timed session for one media item. It holds the item's type, id, title
 * and cover, a start time, base times on both the epoch and realtime clocks, the accumulated
 * milliseconds and whether it is running. Equality and hashing cover all nine fields.
 */
package unnamed;

public final class ActionResult {
    final public long baseTimeEpochMillis;
    final public long baseTimeRealtime;
    final public long bvId;
    final public String bvCover;
    final public String bvTitle;
    final public MediaType bvType;
    final public long accumulatedTimeMillis;
    final public boolean isRunning;
    final public long startEpochMillis;

    public ActionResult(MediaType bvType, long bvId, String bvTitle, String bvCover, long startEpochMillis, long baseTimeRealtime, long baseTimeEpochMillis, long accumulatedTimeMillis, boolean isRunning) {
        // Throws NullPointerException for a null type; title and cover are not checked here.
        bvType.getClass();
        this.bvType = bvType;
        this.bvId = bvId;
        this.bvTitle = bvTitle;
        this.bvCover = bvCover;
        this.startEpochMillis = startEpochMillis;
        this.baseTimeRealtime = baseTimeRealtime;
        this.baseTimeEpochMillis = baseTimeEpochMillis;
        this.accumulatedTimeMillis = accumulatedTimeMillis;
        this.isRunning = isRunning;
    }

    /**
     * Valid only when the id is positive and the title is not blank.
     */
    public final boolean isValid() {
        return this.bvId > 0 && !StringUtils2.isBlank(this.bvTitle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ActionResult)) {
            return false;
        } else {
            ActionResult b = (ActionResult) obj;
            // Title and cover are compared with equals on this object's values, so they must be
            // non-null for equals to work.
            boolean equals = this.bvType == b.bvType && this.bvId == b.bvId && this.bvTitle.equals(b.bvTitle) && this.bvCover.equals(b.bvCover) && this.startEpochMillis == b.startEpochMillis && this.baseTimeRealtime == b.baseTimeRealtime && this.baseTimeEpochMillis == b.baseTimeEpochMillis && this.accumulatedTimeMillis == b.accumulatedTimeMillis && this.isRunning == b.isRunning;
            if (!equals) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, starting from the type and id, and adds the running
        // flag last.
        return Boolean.hashCode(this.isRunning) + HashUtil.hashLong(HashUtil.hashLong(HashUtil.hashLong(HashUtil.hashLong(HashUtil.hashString(this.bvCover, HashUtil.hashString(this.bvTitle, HashUtil.hashLong(this.bvType.hashCode() * 31, 31, this.bvId), 31), 31), 31, this.startEpochMillis), 31, this.baseTimeRealtime), 31, this.baseTimeEpochMillis), 31, this.accumulatedTimeMillis);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActiveTimer(bvType=");
        builder.append(this.bvType);
        builder.append(", bvId=");
        builder.append(this.bvId);
        StringUtils.appendFourStrings(builder, ", bvTitle=", this.bvTitle, ", bvCover=", this.bvCover);
        // The helper appends the first label, the value, then the second label, so the next append
        // supplies the realtime value.
        IntHashUtil.appendLongPair(this.startEpochMillis, ", startEpochMillis=", ", baseTimeRealtime=", builder);
        builder.append(this.baseTimeRealtime);

        IntHashUtil.appendLongPair(this.baseTimeEpochMillis, ", baseTimeEpochMillis=", ", accumulatedTimeMillis=", builder);
        builder.append(this.accumulatedTimeMillis);
        builder.append(", isRunning=").append(this.isRunning).append(")");
        return builder.toString();
    }

}
