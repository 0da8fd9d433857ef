/*
 * A navigation action that holds a type and an id. It exposes both as a Bundle and uses the rich
 * review list action resource id as its request code. Equality, hashing and the text form all use
 * both fields.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.R;

public final class RichReviewListAction implements BundleProvider {
    public final int type;
    public final long id;

    public RichReviewListAction(int type, long id) {
        this.type = type;
        this.id = id;
    }

    @Override
    public Bundle toBundle() {
        Bundle result = new Bundle();
        // The keys are the literal strings type and id.
        result.putInt("type", this.type);
        result.putLong("id", this.id);
        return result;
    }

    @Override
    public int getRequestCode() {
        return R.id.action_to_rich_review_list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RichReviewListAction)) return false;
        RichReviewListAction that = (RichReviewListAction) other;
        if (this.type != that.type) return false;
        if (this.id != that.id) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For type 2 and id 5 the result is 2 * 31 + 5 = 67, because Integer.hashCode and
        // Long.hashCode both return the value itself for small non-negative numbers.
        int result = Integer.hashCode(this.type);
        result = result * 31 + Long.hashCode(this.id);
        return result;
    }

    @Override
    public String toString() {
        // Produces text such as ActionToRichReviewList(type=2, id=5).
        StringBuilder sb = new StringBuilder("ActionToRichReviewList(");
        sb.append("type=").append(this.type).append(", ");
        sb.append("id=").append(this.id).append(")");
        return sb.toString();
    }
}
