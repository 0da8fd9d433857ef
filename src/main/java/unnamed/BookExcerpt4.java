/*
 * Value type for one excerpt of a book: id, reason, text, time, review and image list. Equality,
 * hashing and the printed form all cover those six fields, and the hash and printed form also use
 * a fixed category label.
 */
package unnamed;

import java.util.ArrayList;

public final class BookExcerpt4 implements BookItem {

    public final long id;
    public final ExcerptReason reason;
    public final String content;
    public final String time;
    public final String review;
    public final ArrayList images;

    public BookExcerpt4(long id, ExcerptReason reason, String content, String dateAdded, String review, ArrayList images) {
        this.id = id;
        this.reason = reason;
        this.content = content;
        this.time = dateAdded;
        this.review = review;
        this.images = images;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof BookExcerpt4) {
            BookExcerpt4 that = (BookExcerpt4) other;
            // reason is compared by reference, and the other object fields by equals, so content,
            // time, review and images are expected to be non-null here.
            if (this.id == that.id && this.reason == that.reason && this.content.equals(that.content) && this.time.equals(that.time) && this.review.equals(that.review) && this.images.equals(that.images)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash chains a multiplier of 31 through id, then reason, then the constant category,
        // then each text field via HashUtil.hashAdd. Images are added last with no further
        // multiply.
        int result = Long.hashCode(this.id) * 31;
        // the fixed category "书摘" takes part in the hash
        int withCategory = ((this.reason.hashCode() + result) * 31 + "书摘".hashCode()) * 31;
        int withContent = HashUtil.hashAdd(this.content, withCategory, 31);
        int withTime = HashUtil.hashAdd(this.time, withContent, 31);
        int withReview = HashUtil.hashAdd(this.review, withTime, 31);
        return this.images.hashCode() + withReview;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("BookExcerpt(id=");
        builder.append(this.id);
        builder.append(", reason=");
        builder.append(this.reason);
        // The category is printed as a constant that no field holds, the same constant that
        // hashCode mixes in.
        StringUtils.appendFourStrings(builder, ", category=书摘, content=", this.content, ", time=", this.time);
        return builder.append(", review=").append(this.review).append(", images=").append(this.images).append(")").toString();
    }
}
