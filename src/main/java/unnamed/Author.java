/*
 * Immutable author record holding identity, display and review data, with value equality across
 * all ten fields and a conversion to the API model.
 */
package unnamed;

import com.tornevia.android.bookbox.common.data.api.model.ApiAuthor;

public final class Author {
    public final long id;
    public final long crossrefId;
    public final String name;
    public final int worksCount;
    public final String avatar;
    public final String role;
    public final String intro;
    public final String officialUrl;
    public final int sort;
    public final CelebrityReview review;

    public Author(long id, String name, String avatar, String intro, int worksCount, String officialUrl, String role, int sort, long crossrefId, CelebrityReview review) {
        // Only the five strings go through this check; review is not checked and may be null,
        // which hashCode maps to 0.
        BundleFactory2.requireNonNulls(name, avatar, intro, officialUrl, role);
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.intro = intro;
        this.worksCount = worksCount;
        this.officialUrl = officialUrl;
        this.role = role;
        this.sort = sort;
        this.crossrefId = crossrefId;
        this.review = review;
    }

    /**
     * Bits in i replace arguments with defaults: 8 gives an empty intro, 16 a worksCount of 0, 32
     * an empty officialUrl, 64 the fixed role literal, and 512 a null review. sort and crossrefId
     * are always 0. For example i = 72 blanks intro and sets the default role, keeping the other
     * passed values.
     */
    public Author(long id, String name, String avatar, String intro, int worksCount, String officialUrl, String role, CelebrityReview review, int i) {
        this(id, name, avatar, (i & 8) != 0 ? "" : intro, (i & 16) != 0 ? 0 : worksCount, (i & 32) != 0 ? "" : officialUrl, (i & 64) != 0 ? "作者" : role, 0, 0L, (i & 512) != 0 ? null : review);
    }

    /**
     * Only id, crossrefId, name, role and sort reach the API model; avatar, intro, worksCount,
     * officialUrl and review are dropped and the other slots are null.
     */
    public final ApiAuthor toApiAuthor() {
        Long l = this.id;
        Long crossrefId = this.crossrefId;
        String str = this.name;
        String str2 = this.role;
        Integer sort = this.sort;
        return new ApiAuthor(l, crossrefId, str, null, null, null, null, str2, sort, null);
    }

    /**
     * Compares all ten fields, strings and review through ObjectsUtil.safeEquals, and stops at the
     * first difference.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Author)) {
            return false;
        }
        Author other = (Author) obj;
        if (this.id != other.id) {
            return false;
        }
        if (!ObjectsUtil.safeEquals(this.name, other.name)) {
            return false;
        }
        if (!ObjectsUtil.safeEquals(this.avatar, other.avatar)) {
            return false;
        }
        if (!ObjectsUtil.safeEquals(this.intro, other.intro)) {
            return false;
        }
        if (this.worksCount != other.worksCount) {
            return false;
        }
        if (!ObjectsUtil.safeEquals(this.officialUrl, other.officialUrl)) {
            return false;
        }
        if (!ObjectsUtil.safeEquals(this.role, other.role)) {
            return false;
        }
        if (this.sort != other.sort) {
            return false;
        }
        if (this.crossrefId != other.crossrefId) {
            return false;
        }
        return ObjectsUtil.safeEquals(this.review, other.review);
    }

    /**
     * Folds the fields in the same order equals checks them, multiplying by 31 at each step, with
     * a null review adding 0; a field added to equals must be added here too.
     */
    public final int hashCode() {
        long j = this.id;
        int m = HashUtil.hashString(this.avatar, HashUtil.hashString(this.name, Long.hashCode(j) * 31, 31), 31);
        int m2 = HashUtil.hashString(this.officialUrl, StringBuilderUtil.hashInt(this.worksCount, HashUtil.hashString(this.intro, m, 31), 31), 31);
        long j2 = this.crossrefId;
        int b = StringBuilderUtil.hashInt(this.sort, HashUtil.hashString(this.role, m2, 31), 31);
        CelebrityReview review = this.review;
        return HashUtil.hashLong(b, 31, j2) + (review == null ? 0 : review.hashCode());
    }

    public final String toString() {
        StringBuilder builder = StringBuilderUtil.newBuilder(this.id, "Author(id=", ", name=", this.name);
        BundleFactory.appendFourStrings(builder, ", avatar=", this.avatar, ", intro=", this.intro);
        BundleFactory2.appendStringIntStrings(builder, ", worksCount=", this.worksCount, ", officialUrl=", this.officialUrl);
        BundleFactory2.appendStringsInt(builder, ", role=", this.role, ", sort=", this.sort);
        StringBuilderUtil.appendLong(this.crossrefId, ", crossrefId=", ", review=", builder);
        return builder.append(this.review).append(")").toString();
    }
}
