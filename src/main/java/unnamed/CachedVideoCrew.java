/*
 * Holds a cached crew record as six immutable fields and turns it into a VideoCrew, optionally
 * with a review copied from a CrewReview. equals and hashCode cover the same six fields, so equal
 * records hash alike. toString prints all six fields in declaration order.
 */
package unnamed;

public final class CachedVideoCrew {
    public final long crewId;
    public final String name;
    public final String avatar;
    public final String intro;
    public final int type;
    public final String officialUrl;

    /**
     * Takes type first, unlike the field order; the integer becomes a CrewType only in
     * toVideoCrew.
     */
    public CachedVideoCrew(int type, long crewId, String name, String avatar, String intro, String officialUrl) {
        this.crewId = crewId;
        this.name = name;
        this.avatar = avatar;
        this.intro = intro;
        this.type = type;
        this.officialUrl = officialUrl;
    }

    /**
     * Converts type with CrewTypeCompanion.fromValue and fills the values the cache does not hold
     * with fixed ones: 0, two empty strings, 0 and 0L. A null crewReview gives a VideoCrew with no
     * review. Otherwise its six fields are copied one by one into a new CelebrityReview.
     */
    public final VideoCrew toVideoCrew(CrewReview crewReview) {
        CrewType.Companion.getClass();
        CrewType crewType = CrewTypeCompanion.fromValue(type);
        CelebrityReview review;
        if (crewReview != null) {
            review = new CelebrityReview(crewReview.id, crewReview.crewId, crewReview.rating, crewReview.comment,
                    crewReview.createdAt, crewReview.updatedAt);
        } else {
            review = null;
        }
        return new VideoCrew(crewId, name, this.avatar, intro, 0, officialUrl, crewType, "", "", 0, 0L, review,
                1024);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedVideoCrew)) {
            return false;
        }
        CachedVideoCrew crew = (CachedVideoCrew) other;
        if (crewId != crew.crewId) {
            return false;
        }
        if (!a95.y(name, crew.name)) {
            return false;
        }
        if (!a95.y(avatar, crew.avatar)) {
            return false;
        }
        if (!a95.y(intro, crew.intro)) {
            return false;
        }
        if (type != crew.type) {
            return false;
        }
        if (!a95.y(officialUrl, crew.officialUrl)) {
            return false;
        }
        return true;
    }

    /**
     * Each field is folded in with multiplier 31, in the same order that equals compares them,
     * starting from the Long hash of crewId.
     */
    @Override
    public final int hashCode() {
        int result = Long.hashCode(crewId) * 31;
        int nameHash = dw6.d(this.name, result, 31);
        int avatarHash = dw6.d(avatar, nameHash, 31);
        int introHash = dw6.d(this.intro, avatarHash, 31);
        int typeHash = on3.b(type, introHash, 31);
        // officialUrl may be null, as equals tolerates; a null value hashes to zero.
        return (officialUrl == null ? 0 : officialUrl.hashCode()) + typeHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = on3.w(crewId, "CachedVideoCrew(crewId=", ", name=", name);
        oo0.B(builder, ", avatar=", avatar, ", intro=", intro);
        uz6.A(builder, ", type=", type, ", officialUrl=", officialUrl);
        return builder.append(")").toString();
    }
}
