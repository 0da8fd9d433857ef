/*
 * Immutable per-day record for one MediaType, holding a date, a duration, two counts and a set of
 * items. The static copy and the masked constructor build variants by bit mask. equals and
 * hashCode cover all six fields. toString builds a space-separated summary: its label comes from
 * the first item and the category, and its count prefixes come from the category's colors.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Set;

public final class DailyReadRecord {
    public final MediaType category;
    public final LocalDate date;
    public final long duration;
    public final int primaryCount;
    public final int secondaryCount;
    public final Set items;
    /**
     * A set mask bit keeps the source's value and a clear bit takes the argument. Mask 8 keeps
     * primaryCount and uses secondaryCountCopy, and mask 24 keeps both counts. Category, date,
     * duration and items always come from source.
     */
    public static DailyReadRecord copy(DailyReadRecord source, int primaryCountCopy, int secondaryCountCopy, int mask) {
        MediaType localCategory = source.category;
        LocalDate localDate = source.date;
        long localDuration = source.duration;
        int localPrimaryCount = (mask & 8) != 0 ? source.primaryCount : primaryCountCopy;
        int localSecondaryCount = (mask & 16) != 0 ? source.secondaryCount : secondaryCountCopy;
        Set localItems = source.items;

        // A null category, date or items throws NullPointerException from getClass before a new
        // record is built.
        if (localCategory == null) {
            localCategory.getClass();
        }

        if (localDate == null) {
            localDate.getClass();
        }

        if (localItems == null) {
            localItems.getClass();
        }

        return new DailyReadRecord(localCategory, localDate, localDuration, localPrimaryCount, localSecondaryCount, localItems);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DailyReadRecord)) {
            return false;
        }

        DailyReadRecord otherRecord = (DailyReadRecord) other;
        // category is compared by reference, while date and items go through
        // ObjectsUtil.safeEquals.
        if (category != otherRecord.category) {
            return false;
        }

        if (!ObjectsUtil.safeEquals(date, otherRecord.date)) {
            return false;
        }

        if (duration != otherRecord.duration) {
            return false;
        }

        if (primaryCount != otherRecord.primaryCount) {
            return false;
        }

        if (secondaryCount != otherRecord.secondaryCount) {
            return false;
        }

        if (!ObjectsUtil.safeEquals(items, otherRecord.items)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        // Every field feeds the hash, so records that are equal under equals get equal hashes.
        // items is added last without a further multiplication by 31.
        int hashCode = category.hashCode() * 31;
        hashCode = HashUtil.combineHashLong(HashUtil.combineHashDate(date, hashCode, 31), 31, duration);
        hashCode = IntHashUtil.combineHashInt(primaryCount, hashCode, 31);
        hashCode = IntHashUtil.combineHashInt(secondaryCount, hashCode, 31);
        return items.hashCode() + hashCode;
    }
    public final String toString() {
        // Only the first element of items supplies the label. When firstOrNull yields null,
        // labelText becomes the empty string.
        ReadingStatus firstStatus = (ReadingStatus) ListUtil.firstOrNull((Iterable) items);

        MediaType mediaType = category;
        String label;
        if (firstStatus != null) {
            label = firstStatus.labelFor(mediaType);
        } else {
            label = null;
        }
        String labelText = label == null ? "" : label;

        ArrayList parts = DashboardLayout.toArrayList(new String[]{date + " " + labelText});
        ColorTriple colors = mediaType.getColors();
        int count = primaryCount;
        // Zero or negative counts and durations are left out. With primaryCount 3, secondaryCount
        // 0 and duration 0, the parts are the date-and-label text plus the primary color followed
        // by ":3".
        if (count > 0) {
            parts.add(colors.primary + ":" + count);
        }

        count = secondaryCount;
        if (count > 0) {
            parts.add(colors.secondary + ":" + count);
        }

        long minutes = duration;
        if (minutes > 0L) {
            parts.add("\u65f6\u957f" + ":" + minutes + "\u5206\u949f");
        }

        return ListUtil.joinToString(parts, " ", null, null, null, 62);
    }

    public DailyReadRecord(MediaType category, LocalDate date, long duration, int primaryCount, int secondaryCount, Set items) {
        if (category == null) {
            category.getClass();
        }

        if (date == null) {
            date.getClass();
        }

        if (items == null) {
            items.getClass();
        }

        this.category = category;
        this.date = date;
        this.duration = duration;
        this.primaryCount = primaryCount;
        this.secondaryCount = secondaryCount;
        this.items = items;
    }
    /**
     * Bits 4, 8, 16 and 32 replace duration, primaryCount, secondaryCount and items with 0, 0, 0
     * and ci3.a before the main constructor runs. For example, mask 12 zeroes both duration and
     * primaryCount.
     */
    public DailyReadRecord(MediaType category, LocalDate date, long duration, int primaryCount, int secondaryCount, Set items, int mask) {
        this(category, date, (mask & 4) != 0 ? 0L : duration,
                (mask & 8) != 0 ? 0 : primaryCount,
                (mask & 16) != 0 ? 0 : secondaryCount,
                (mask & 32) != 0 ? ci3.a : items);
    }
}
