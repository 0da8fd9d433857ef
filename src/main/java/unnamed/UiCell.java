/*
 * Holds the nine values of one displayed item and gives them value semantics: equals, hashCode and
 * toString cover every field in constructor order.
 */
package unnamed;

public final class UiCell {
    public final String avatar;
    public final String caption;
    public final long id;

    public final float rating;
    public final String review;
    public final int progressPercent;
    public final String statusDesc;
    public final VideoStatus status;
    public final String title;

    public UiCell(final long id,
                  final String avatar,
                  final String title,
                  final String caption,
                  final float rating,
                  VideoStatus status,
                  final String statusDesc,
                  final int progressPercent,
                  final String review) {
        this.id = id;
        this.avatar = avatar;
        this.title = title;
        this.caption = caption;
        this.rating = rating;
        this.status = status;
        this.statusDesc = statusDesc;
        this.progressPercent = progressPercent;
        this.review = review;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof UiCell) {
            UiCell other2 = (UiCell) other;
            // Avatar and title go through Intrinsics.areEqual, but caption, statusDesc and review
            // call equals on this object's field, which throws NullPointerException if that field
            // is null. Rating uses Float.compare, so NaN equals NaN and 0.0f differs from -0.0f;
            // status is compared by identity.
            if (this.id == other2.id && Intrinsics.areEqual(this.avatar, other2.avatar)
                    && Intrinsics.areEqual(this.title, other2.title) && this.caption.equals(other2.caption)
                    && Float.compare(this.rating, other2.rating) == 0 && this.status == other2.status
                    && this.statusDesc.equals(other2.statusDesc) && this.progressPercent == other2.progressPercent
                    && this.review.equals(other2.review)) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Starts from the id's hash times 31 and folds each later field in with a factor of 31; a
        // null status adds 0.
        int result = Long.hashCode(this.id) * 31;
        result = HashUtil.combine(this.avatar, result, 31);
        result = HashUtil.combine(this.title, result, 31);
        result = HashHelpers.combineFloat(HashUtil.combine(this.caption, result, 31), this.rating, 31);
        result = (result + (this.status == null ? 0 : this.status.hashCode())) * 31;
        result = HashUtil.combine(this.statusDesc, result, 31);
        result = HashHelpers.combineInt(this.progressPercent, result, 31);
        // The review's hash is added last without a further multiply, and a null review throws
        // NullPointerException here.
        return this.review.hashCode() + result;
    }

    @Override
    public String toString() {
        return "UiCell(id=" + this.id + ", avatar=" + this.avatar + ", title=" + this.title + ", caption=" + this.caption + ", rating=" + this.rating + ", status=" + this.status + ", statusDesc=" + this.statusDesc + ", progressPercent=" + this.progressPercent + ", review=" + this.review + ")";
    }

}
