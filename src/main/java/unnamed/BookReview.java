/*
 * Immutable book review record used as a BookItem, with value equality over id, reason, content,
 * time and title. A fixed category text is not stored in a field. It is mixed into hashCode and
 * printed by toString, so every instance reports the same category.
 */
package unnamed;

//书评
public final class BookReview implements BookItem {
    public final long id;
    public final ExcerptReason reason;
    public final String content;
    public final String time;
    public final String title;

    public BookReview(long id, ExcerptReason reason, String content, String time, String title) {
        // getClass() throws NullPointerException when reason is null, so a null reason is rejected
        // here; equals and hashCode dereference content, time and title, so these must be non-null
        // as well.
        reason.getClass();
        this.id = id;
        this.reason = reason;
        this.content = content;
        this.time = time;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BookReview) {
                final BookReview review = (BookReview) other;
                // reason is compared by identity and the strings by equals.
                return this.id == review.id
                        && this.reason == review.reason
                        && this.content.equals(review.content)
                        && this.time.equals(review.time)
                        && this.title.equals(review.title);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.id) * 31;
        // 657950 is the hash code of the fixed category text
        result = ((this.reason.hashCode() + result) * 31 + 657950) * 31;
        result = HashUtil.addHash(this.content, result, 31);
        result = HashUtil.addHash(this.time, result, 31);
        return this.title.hashCode() + result;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("BookReview(id=");
        builder.append(this.id);
        builder.append(", reason=");
        builder.append(this.reason);
        StringBuilderUtil.appendPairs(builder, ", category=\u4e66\u8bc4, content=", this.content, ", time=", this.time);
        return IntHashUtil.appendAndClose(builder, ", title=", this.title, ")");
    }
}
