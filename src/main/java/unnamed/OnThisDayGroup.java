/*
 * Holds one on-this-day group: a date label, total duration, note count and child list, with value
 * equality over all four. formatSummary turns duration and note count into one display line. copy
 * and the bit-masked constructor fill in the values a caller leaves out.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class OnThisDayGroup {

    public final String date;
    public final long totalDuration;
    public final int notesCount;

    public final List children;

    public OnThisDayGroup(String date, long totalDuration, int notesCount, List children) {
        this.date = date;
        this.totalDuration = totalDuration;
        this.notesCount = notesCount;
        this.children = children;
    }

    /**
     * When bit 2 of i2 is set, totalDuration becomes 0 instead of j. When bit 4 is set, notesCount
     * is 0; otherwise it is 1.
     */
    public OnThisDayGroup(String str, long j, List list, int i2) {
        this(str, (i2 & 2) != 0 ? 0L : j, (i2 & 4) != 0 ? 0 : 1, list);
    }

    /**
     * The date is always kept. Bit 2 keeps the old totalDuration and bit 4 keeps the old
     * notesCount, while children always come from list.
     */
    public static OnThisDayGroup copy(OnThisDayGroup group, long j, int i, List list, int i2) {
        String date = group.date;
        if ((i2 & 2) != 0) {
            j = group.totalDuration;
        }
        long j2 = j;
        if ((i2 & 4) != 0) {
            i = group.notesCount;
        }
        return new OnThisDayGroup(date, j2, i, list);
    }

    public final String formatSummary() {
        ValuePair pairFormatReadingTime = BookUtils.formatReadingTime(1, this.totalDuration);
        Object objFirst = pairFormatReadingTime.first;
        Object objSecond = pairFormatReadingTime.second;
        int count = this.notesCount;
        // With notesCount 0 the second entry is an empty string. The blank filter drops it,
        // leaving only the duration text with no separator.
        Iterable iterableListOf = ArrayHelpers.listOf(new String[]{"时长 " + objFirst + " " + objSecond, count > 0 ? HashUtil.withNumber(count, "条笔记") : ""});
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterableListOf) {
            if (!StringUtils2.isBlank((String) obj)) {
                arrayList.add(obj);
            }
        }
        return ListUtil.joinToString(arrayList, " · ", null, null, null, 62);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnThisDayGroup)) {
            return false;
        }
        OnThisDayGroup other = (OnThisDayGroup) obj;
        return ComposeUtils.safeEquals(this.date, other.date) && this.totalDuration == other.totalDuration && this.notesCount == other.notesCount && ComposeUtils.safeEquals(this.children, other.children);
    }

    @Override
    public final int hashCode() {
        // The date, duration and count are folded together with multiplier 31, then the children
        // hash is added.
        int dateHash = HashUtil.hashLong(this.date.hashCode() * 31, 31, this.totalDuration);
        int countHash = IntHashUtil.combineInt(this.notesCount, dateHash, 31);
        return this.children.hashCode() + countHash;
    }

    @Override
    public final String toString() {
        return "UiOnThisDayGroup(date=" + this.date + ", totalDuration=" + this.totalDuration + ", notesCount=" + this.notesCount + ", children=" + this.children + ")";
    }
}
