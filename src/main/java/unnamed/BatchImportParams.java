/*
 * Value holder that ties a book id to its excerpt and reading-time lists, with equality, hashing
 * and text form built from all three fields.
 */
package unnamed;

import java.util.List;

public final class BatchImportParams {
    public final long bookId;
    public final List excerpts;
    public final List readingTimes;

    public BatchImportParams(long bookId, List excerpts, List readingTimes) {
        // Both lists must be non-null; getClass throws NullPointerException on null before any
        // field is set.
        excerpts.getClass();
        readingTimes.getClass();
        this.bookId = bookId;
        this.excerpts = excerpts;
        this.readingTimes = readingTimes;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BatchImportParams)) {
            return false;
        } else {
            BatchImportParams params = (BatchImportParams) other;
            // The ids are compared as longs before either list is compared, so lists are only
            // compared for matching books.
            if (this.bookId != params.bookId) {
                return false;
            } else if (!ComposeUtils.safeEquals((Object) this.excerpts, (Object) params.excerpts)) {
                return false;
            } else {
                return ComposeUtils.safeEquals((Object) this.readingTimes, (Object) params.readingTimes);
            }
        }
    }

    public int hashCode() {
        // Long.hashCode folds the 64-bit id to an int, e.g. id 1 gives 1 and a seed of 31. The
        // excerpts hash is combined into the seed and the reading-times hash is added last.
        int seed = Long.hashCode(this.bookId) * 31;
        int combined = HashUtil.combine(this.excerpts, seed, 31);
        return this.readingTimes.hashCode() + combined;
    }

    public String toString() {
        return "BatchImportParams(bookId=" + this.bookId + ", excerpts=" + this.excerpts + ", readingTimes=" + this.readingTimes + ")";
    }
}
