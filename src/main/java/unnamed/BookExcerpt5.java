/*
 * Holds one excerpt record (id, creation instant, excerpt text, review, page, chapter name and
 * index, and an image list). It reports its creation time through TimestampedItem, and its
 * equality, hashing and text output cover all eight fields.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;

public final class BookExcerpt5 implements TimestampedItem {
    public final long id;
    public final Instant created;
    public final String chapter;
    public final int chapterIndex;
    public final ArrayList images;
    public final String review;
    public final int page;
    public final String excerpt;

    /**
     * Stores every argument as given. The images list is kept by reference, so later changes to
     * that list also change what equals and hashCode see.
     */
    public BookExcerpt5(long id, Instant created, String excerpt, String review, int page, String chapter, int chapterIndex, ArrayList images) {
        super();
        this.id = id;
        this.created = created;
        this.excerpt = excerpt;
        this.review = review;
        this.page = page;
        this.chapter = chapter;
        this.chapterIndex = chapterIndex;
        this.images = images;
    }

    /**
     * Satisfies TimestampedItem by handing back the stored creation instant.
     */
    @Override
    public final Instant getCreated() {
        return this.created;
    }

    /**
     * Two excerpts are equal only when every field matches. Excerpt, review, chapter and images
     * are compared by calling equals on this object's values, so those four must be non-null here.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BookExcerpt5) {
                BookExcerpt5 that = (BookExcerpt5) other;
                if (this.id == that.id && Equality.areEqual(this.created, that.created) && this.excerpt.equals(that.excerpt)
                        && this.review.equals(that.review) && this.page == that.page && this.chapter.equals(that.chapter)
                        && this.chapterIndex == that.chapterIndex && this.images.equals(that.images)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals, using the multiplier 31; for id 1, the first
     * step is Long.hashCode(1) * 31 = 31 plus created's hash. Every object field, created
     * included, is dereferenced, so none may be null.
     */
    @Override
    public final int hashCode() {
        return ((
                        (
                                    (
                                                ((Long.hashCode(this.id) * 31 + this.created.hashCode()) * 31 + this.excerpt.hashCode()) * 31
                                                    + this.review.hashCode()
                                            )
                                            * 31
                                        + this.page
                                )
                                * 31
                            + this.chapter.hashCode()
                    )
                    * 31
                + this.chapterIndex)
            * 31
            + this.images.hashCode();
    }

    @Override
    public final String toString() {
        return "BookExcerpt(id="
            + this.id
            + ", created="
            + this.created
            + ", excerpt="
            + this.excerpt
            + ", review="
            + this.review
            + ", page="
            + this.page
            + ", chapter="
            + this.chapter
            + ", chapterIndex="
            + this.chapterIndex
            + ", images="
            + this.images
            + ")";
    }
}
