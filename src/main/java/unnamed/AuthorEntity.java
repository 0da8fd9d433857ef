/*
 * Immutable author record whose equals, hashCode and toString cover all five fields, and which can
 * be turned into an Author. toAuthor copies the id and profile fields and, when a
 * CachedAuthorReview is given, copies it field by field into a CelebrityReview; the other Author
 * arguments are fixed values.
 */
package unnamed;

public final class AuthorEntity {
    public final long authorId;
    public final String name;
    public final String avatar;
    public final String intro;
    public final String officialUrl;
    public AuthorEntity(String name, String avatar, String intro, String officialUrl, long authorId) {
        super();
        this.authorId = authorId;
        this.name = name;
        this.avatar = avatar;
        this.intro = intro;
        this.officialUrl = officialUrl;
    }

    public final Author toAuthor(CachedAuthorReview cachedAuthorReview) {
        CelebrityReview review;
        // A null cachedAuthorReview gives an Author with a null review.
        if (cachedAuthorReview != null) {
            review = new CelebrityReview(cachedAuthorReview.reviewId, cachedAuthorReview.reviewAuthorId, cachedAuthorReview.rating, cachedAuthorReview.review, cachedAuthorReview.created, cachedAuthorReview.modified);
        } else {
            review = null;
        }
        return new Author(this.authorId, this.name, this.avatar, this.intro, 0, this.officialUrl, null, review, 448);
    }

    @Override
    public final boolean equals(Object other) {
        // Compares authorId with == first, then each string through Equality.areEqual in
        // declaration order, returning false at the first difference.
        if (this == other) {
            return true;
        } else if (!(other instanceof AuthorEntity)) {
            return false;
        } else {
            AuthorEntity entity = (AuthorEntity) other;
            if (!(this.authorId == entity.authorId)) {
                return false;
            } else if (!Equality.areEqual(this.name, entity.name)) {
                return false;
            } else if (!Equality.areEqual(this.avatar, entity.avatar)) {
                return false;
            } else if (!Equality.areEqual(this.intro, entity.intro)) {
                return false;
            } else {
                return Equality.areEqual(this.officialUrl, entity.officialUrl);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts from authorId's hash times 31, then passes name, avatar and intro to
        // HashUtils.mix with the running value and 31. officialUrl's hashCode is called on the
        // field directly, so officialUrl must be non-null here.
        int result = Long.hashCode(this.authorId) * 31;
        int nameHash = HashUtils.mix(this.name, result, 31);
        int avatarHash = HashUtils.mix(this.avatar, nameHash, 31);
        int introHash = HashUtils.mix(this.intro, avatarHash, 31);
        return this.officialUrl.hashCode() + introHash;
    }

    @Override
    public final String toString() {
        // The text starts with "CachedAuthor(" and then lists the fields, beginning with authorId.
        StringBuilder builder = StringHelpers.beginToString(this.authorId, "CachedAuthor(authorId=", ", name=", this.name);
        InlineHelpers.appendFields(builder, ", avatar=", this.avatar, ", intro=", this.intro);
        return StringHelpers.endToString(builder, ", officialUrl=", this.officialUrl, ")");
    }
}
