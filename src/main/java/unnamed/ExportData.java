/*
 * Holds the eight lists that make up one export, four for books and four for videos, each kind
 * with entries, time records, excerpts and reviews. Equality, hash and text form all cover the
 * eight lists in field order.
 */
package unnamed;

import java.util.ArrayList;

public final class ExportData {
    /**
     * These are raw lists, so equality and hashing rest on the elements' own methods.
     */
    public final ArrayList book;

    public final ArrayList readingTime;

    public final ArrayList bookExcerpt;

    public final ArrayList bookReview;

    public final ArrayList video;

    public final ArrayList watchingTime;

    public final ArrayList videoExcerpt;

    public final ArrayList videoReview;

    /**
     * Stores the given lists themselves, so later changes to them show in this object's equality,
     * hash and text.
     */
    public ExportData(ArrayList book, ArrayList readingTime,
                      ArrayList bookExcerpt, ArrayList bookReview,
                      ArrayList video, ArrayList watchingTime,
                      ArrayList videoExcerpt,
                      ArrayList videoReview) {
        this.book = book;
        this.readingTime = readingTime;
        this.bookExcerpt = bookExcerpt;
        this.bookReview = bookReview;
        this.video = video;
        this.watchingTime = watchingTime;
        this.videoExcerpt = videoExcerpt;
        this.videoReview = videoReview;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ExportData)) return false;
        ExportData that = (ExportData) object;
        // ArrayList.equals needs equal elements at the same positions, so two exports match only
        // when all eight lists agree in content and order.
        return this.book.equals(that.book)
                && this.readingTime.equals(that.readingTime)
                && this.bookExcerpt.equals(that.bookExcerpt)
                && this.bookReview.equals(that.bookReview)
                && this.video.equals(that.video)
                && this.watchingTime.equals(that.watchingTime)
                && this.videoExcerpt.equals(that.videoExcerpt)
                && this.videoReview.equals(that.videoReview);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next list's hash. With all lists empty, each
        // list hashes to 1, so the value runs 1, 32, 993, 30784, and so on.
        int __result = this.book.hashCode();
        __result = 31 * __result + this.readingTime.hashCode();
        __result = 31 * __result + this.bookExcerpt.hashCode();
        __result = 31 * __result + this.bookReview.hashCode();
        __result = 31 * __result + this.video.hashCode();
        __result = 31 * __result + this.watchingTime.hashCode();
        __result = 31 * __result + this.videoExcerpt.hashCode();
        __result = 31 * __result + this.videoReview.hashCode();
        return __result;
    }

    @Override
    public String toString() {
        // Each list prints through its own toString, so the output grows with the list contents.
        return "ExportData("
                + "book=" + this.book
                + ", readingTime=" + this.readingTime
                + ", bookExcerpt=" + this.bookExcerpt
                + ", bookReview=" + this.bookReview
                + ", video=" + this.video
                + ", watchingTime=" + this.watchingTime
                + ", videoExcerpt=" + this.videoExcerpt
                + ", videoReview=" + this.videoReview
                + ")";
    }
}
