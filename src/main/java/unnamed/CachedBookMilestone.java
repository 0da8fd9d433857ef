/*
 * Holds a cached book milestone as plain values: the book type as a name string and the date as an
 * epoch-day count. toBookMilestone turns these back into a BookMilestone. It resolves the type by
 * name, converts the day count to a LocalDate and attaches an optional colour scheme. equals,
 * hashCode and toString all cover the same eleven fields in declaration order, so equal instances
 * hash alike and print alike.
 */
package unnamed;

import java.time.LocalDate;

public final class CachedBookMilestone {
    public final long bookId;
    public final String bookType;
    public final String publisher;
    public final String cover;
    public final String title;
    public final String caption;
    public final int rating;
    public final int completedIndex;
    public final long date;
    public final int year;
    public final long duration;

    public CachedBookMilestone(long bookId, String bookType, String publisher, String cover, String title, String caption, int rating, int completedIndex, long date, int year, long duration) {
        // The five string fields go through a non-null check before any field is assigned; the
        // numeric fields are primitives and need no check.
        ComposeUtils2.requireAllNonNull(bookType, publisher, cover, title, caption);
        this.bookId = bookId;
        this.bookType = bookType;
        this.publisher = publisher;
        this.cover = cover;
        this.title = title;
        this.caption = caption;
        this.rating = rating;
        this.completedIndex = completedIndex;
        this.date = date;
        this.year = year;
        this.duration = duration;
    }

    public final BookMilestone toBookMilestone(CachedImageColorScheme cachedScheme) {
        LocalDate safeLocalDate;
        BookType.Companion.getClass();
        // The stored type name is turned back into a BookType here, so it must be a name that
        // BookTypes.fromName knows.
        BookType type = BookTypes.fromName(this.bookType);
        // The cached date is stored as an epoch day.
        safeLocalDate = LocalDate.ofEpochDay(this.date);
        safeLocalDate.getClass();
        // With no cached scheme, the milestone is built with a null colour scheme and does not
        // fail.
        ImageColorScheme scheme = cachedScheme != null ? cachedScheme.toColorScheme() : null;
        // The argument order differs from the field order: publisher comes after completedIndex,
        // and year does not appear among the arguments; the nulls and the trailing 6400 are passed
        // through unchanged.
        return new BookMilestone(this.bookId, type, this.cover, this.title, this.caption, this.rating, this.completedIndex, this.publisher, null, this.duration, safeLocalDate, null, null, scheme, 6400);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CachedBookMilestone)) {
            return false;
        }
        CachedBookMilestone other = (CachedBookMilestone) o;
        if (this.bookId != other.bookId) {
            return false;
        }
        if (!ComposeUtils.safeEquals(this.bookType, other.bookType)) {
            return false;
        }
        if (!ComposeUtils.safeEquals(this.publisher, other.publisher)) {
            return false;
        }
        if (!ComposeUtils.safeEquals(this.cover, other.cover)) {
            return false;
        }
        if (!ComposeUtils.safeEquals(this.title, other.title)) {
            return false;
        }
        if (!ComposeUtils.safeEquals(this.caption, other.caption)) {
            return false;
        }
        if (this.rating != other.rating) {
            return false;
        }
        if (this.completedIndex != other.completedIndex) {
            return false;
        }
        if (this.date != other.date) {
            return false;
        }
        if (this.year != other.year) {
            return false;
        }
        return this.duration == other.duration;
    }

    @Override
    public final int hashCode() {
        // Starts from bookId's Long.hashCode and folds each later field in with multiplier 31, in
        // the same order equals compares them, so objects equal under equals get equal hashes.
        int result = Long.hashCode(this.bookId);
        int result2 = HashUtil.mixString(this.bookType, result * 31, 31);
        int result3 = HashUtil.mixString(this.publisher, result2, 31);
        int result4 = HashUtil.mixString(this.cover, result3, 31);
        int result5 = HashUtil.mixString(this.title, result4, 31);
        int result6 = HashUtil.mixString(this.caption, result5, 31);
        int result7 = IntHashUtil.mixInt(this.rating, result6, 31);
        int result8 = HashUtil.mixLong(IntHashUtil.mixInt(this.completedIndex, result7, 31), 31, this.date);
        int result9 = IntHashUtil.mixInt(this.year, result8, 31);
        return result9 + Long.hashCode(this.duration);
    }

    @Override
    public final String toString() {
        // Builds text of the form "CachedBookMilestone(bookId=..., bookType=..., ...,
        // duration=...)" naming every field.
        StringBuilder result = IntHashUtil.startBuilder(this.bookId, "CachedBookMilestone(bookId=", ", bookType=", this.bookType);
        StringUtils.appendFourStrings(result, ", publisher=", this.publisher, ", cover=", this.cover);
        StringUtils.appendFourStrings(result, ", title=", this.title, ", caption=", this.caption);
        StringUtils.appendStringIntPair(result, ", rating=", this.rating, ", completedIndex=", this.completedIndex);
        IntHashUtil.appendLongBetween(this.date, ", date=", ", year=", result);
        result.append(this.year);
        result.append(", duration=");
        result.append(this.duration);
        result.append(")");
        return result.toString();
    }
}
