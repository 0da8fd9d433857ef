/*
 * Immutable snapshot of the excerpt editor form: quote text and its error message, review, page,
 * chapter name and index, image list, and whether the book section is shown. copy builds a changed
 * instance from a bitmask of fields to keep. equals, hashCode and toString cover all eight fields,
 * so two states holding the same values compare equal.
 */
package unnamed;

import java.util.List;

public final class BookExcerptEditorUiState {
    public final String quote;
    public final String quoteErr;
    public final String review;
    public final int page;
    public final String chapter;
    public final int chapterIndex;
    public final List images;
    public final boolean showBookSection;

    /**
     * Only images is null-checked here; the string fields are stored as given, while copy rejects
     * null strings.
     */
    public BookExcerptEditorUiState(String quote, String quoteErr, String review, int page, String chapter, int chapterIndex, List images, boolean showBookSection) {
        images.getClass();
        this.quote = quote;
        this.quoteErr = quoteErr;
        this.review = review;
        this.page = page;
        this.chapter = chapter;
        this.chapterIndex = chapterIndex;
        this.images = images;
        this.showBookSection = showBookSection;
    }

    /**
     * Each set mask bit takes that field from the existing instance instead of the argument: 1
     * quote, 2 quoteErr, 4 review, 8 page, 16 chapter, 32 chapterIndex, 64 images, 128
     * showBookSection. For example, mask 254 sets every bit but 1, so copy(s, "New", null, null,
     * 0, null, 0, null, 254) changes only the quote and takes the other seven fields from s.
     */
    public static BookExcerptEditorUiState copy(BookExcerptEditorUiState copy, String quote, String quoteErr, String review, int i, String chapter, int i2, List images, int mask) {
        String s1 = quote;
        String s2 = quoteErr;
        String s3 = review;
        int i5 = i;
        String s4 = chapter;
        int i6 = i2;

        if ((mask & 1) != 0) {
            s1 = copy.quote;
        }

        if ((mask & 2) != 0) {
            s2 = copy.quoteErr;
        }

        if ((mask & 4) != 0) {
            s3 = copy.review;
        }

        if ((mask & 8) != 0) {
            i5 = copy.page;
        }

        if ((mask & 16) != 0) {
            s4 = copy.chapter;
        }

        if ((mask & 32) != 0) {
            i6 = copy.chapterIndex;
        }

        if ((mask & 64) != 0) {
            images = copy.images;
        }

        // without the flag the section is always shown
        boolean showBookSection = (mask & 128) != 0 ? copy.showBookSection : true;
        copy.getClass();
        // Once the mask is applied, every string and the image list must be non-null, or getClass
        // throws NullPointerException. A null argument is fine only when its mask bit replaces it
        // with the existing value.
        s1.getClass();
        s2.getClass();
        s3.getClass();
        s4.getClass();
        images.getClass();
        return new BookExcerptEditorUiState(s1, s2, s3, i5, s4, i6, images, showBookSection);
    }

    @Override
    public boolean equals(Object param1) {
        // Compares fields in declaration order and returns at the first mismatch; page and
        // chapterIndex are compared as ints, and images goes through ComposeUtils.areEqual.
        if (this == param1) {
            return true;
        } else if (!(param1 instanceof BookExcerptEditorUiState)) {
            return false;
        } else {
            BookExcerptEditorUiState other = (BookExcerptEditorUiState)param1;
            if (!this.quote.equals(other.quote)) {
                return false;
            } else if (!this.quoteErr.equals(other.quoteErr)) {
                return false;
            } else if (!this.review.equals(other.review)) {
                return false;
            } else if (this.page != other.page) {
                return false;
            } else if (!this.chapter.equals(other.chapter)) {
                return false;
            } else if (this.chapterIndex != other.chapterIndex) {
                return false;
            } else if (!ComposeUtils.areEqual(this.images, other.images)) {
                return false;
            } else {
                return this.showBookSection == other.showBookSection;
            }
        }
    }

    @Override
    public int hashCode() {
        // Mixes the fields in the same order that equals compares them, with multiplier 31 at each
        // step, then adds the Boolean hash of showBookSection last.
        int result = this.quote.hashCode() * 31;
        result = DataClassHelpers.mixHash(this.quoteErr, result, 31);
        result = DataClassHelpers.mixHash(this.review, result, 31);
        result = IntHashUtil.mixIntHash(this.page, result, 31);
        result = DataClassHelpers.mixHash(this.chapter, result, 31);
        result = IntHashUtil.mixIntHash(this.chapterIndex, result, 31);
        result = DataClassHelpers.mixListHash(this.images, result, 31);
        return Boolean.hashCode(this.showBookSection) + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("BookExcerptEditorUiState(quote=");
        builder.append(this.quote).append(", quoteErr=").append(this.quoteErr).append(", review=").append(this.review).append(", page=").append(this.page).append(", chapter=").append(this.chapter).append(", chapterIndex=").append(this.chapterIndex).append(", images=").append(this.images).append(", showBookSection=").append(this.showBookSection).append(')');
        return builder.toString();
    }
}
