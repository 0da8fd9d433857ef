/*
 * Immutable celebrity profile for display, holding an id, name, avatar, intro, official URL,
 * review text and time, a rating and a showReviewSection flag. equals, hashCode and toString cover
 * all nine fields, so instances behave as values.
 */
package unnamed;

public final class UiCelebrityProfile {
    public final long id;
    public final String name;
    public final String avatar;
    public final String intro;
    public final String officialUrl;
    public final boolean showReviewSection;
    public final String review;
    public final String reviewTime;
    public final float reviewRating;

    /**
     * name, avatar, intro and officialUrl go to DataClassHelpers.checkAllNotNull; review and
     * reviewTime are not passed to it.
     */
    public UiCelebrityProfile(long id, final String name, final String avatar, final String intro, final String officialUrl, final boolean showReviewSection, final String review, final String reviewTime, final float reviewRating) {
        DataClassHelpers.checkAllNotNull(name, avatar, intro, officialUrl);
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.intro = intro;
        this.officialUrl = officialUrl;
        this.showReviewSection = showReviewSection;
        this.review = review;
        this.reviewTime = reviewTime;
        this.reviewRating = reviewRating;
    }

    /**
     * Default profile: id 0, every string empty, flag false, rating 0.0f.
     */
    public UiCelebrityProfile() {
        this(0L, "", "", "", "", false, "", "", 0.0f);
    }

    @Override
    public boolean equals(final Object other) {
        // Compares fields in declaration order and returns at the first mismatch. The rating uses
        // Float.compare, so two NaN ratings count as equal while 0.0f and -0.0f do not.
        if (this == other) {
            return true;
        } else if (!(other instanceof UiCelebrityProfile)) {
            return false;
        } else {
            final UiCelebrityProfile other2 = (UiCelebrityProfile)other;
            if (this.id != other2.id) {
                return false;
            } else if (!ComposeUtils.areEqual(this.name, other2.name)) {
                return false;
            } else if (!ComposeUtils.areEqual(this.avatar, other2.avatar)) {
                return false;
            } else if (!ComposeUtils.areEqual(this.intro, other2.intro)) {
                return false;
            } else if (!ComposeUtils.areEqual(this.officialUrl, other2.officialUrl)) {
                return false;
            } else if (this.showReviewSection != other2.showReviewSection) {
                return false;
            } else if (!ComposeUtils.areEqual(this.review, other2.review)) {
                return false;
            } else if (!ComposeUtils.areEqual(this.reviewTime, other2.reviewTime)) {
                return false;
            } else {
                return Float.compare(this.reviewRating, other2.reviewRating) == 0;
            }
        }
    }

    @Override
    public int hashCode() {
        // Mixes the fields in declaration order with multiplier 31, folds the flag in right after
        // officialUrl, and adds Float.hashCode of the rating last. Float.hashCode treats NaN and
        // the signed zeros the same way Float.compare does, so the rating part agrees with equals.
        int result = Long.hashCode(this.id) * 31;
        result = DataClassHelpers.mixHash(this.name, result, 31);
        result = DataClassHelpers.mixHash(this.avatar, result, 31);
        result = DataClassHelpers.mixHash(this.intro, result, 31);
        result = DataClassHelpers.mixBooleanHash(DataClassHelpers.mixHash(this.officialUrl, result, 31), 31, this.showReviewSection);
        result = DataClassHelpers.mixHash(this.review, result, 31);
        result = DataClassHelpers.mixHash(this.reviewTime, result, 31);
        return Float.hashCode(this.reviewRating) + result;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("UiCelebrityProfile(id=");
        builder.append(this.id).append(", name=").append(this.name).append(", avatar=").append(this.avatar).append(", intro=").append(this.intro).append(", officialUrl=").append(this.officialUrl).append(", showReviewSection=").append(this.showReviewSection).append(", review=").append(this.review).append(", reviewTime=").append(this.reviewTime).append(", reviewRating=").append(this.reviewRating).append(')');
        return builder.toString();
    }
}
