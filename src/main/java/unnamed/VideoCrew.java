/*
 * Immutable record of one crew member of a video, such as cast, director, writer or production
 * company. It offers a display label for the role, a conversion to ApiVideoCrew and field-by-field
 * equality, hashing and text. A second constructor fills defaults for arguments whose mask bit is
 * set.
 */
package unnamed;

import com.tornevia.android.bookbox.common.data.api.model.ApiVideoCrew;

public final class VideoCrew {
    public final long id;
    public final String name;
    public final String avatar;
    public final String intro;
    public final int worksCount;
    public final String officialUrl;
    public final CrewType type;
    public final String typeDesc;
    public final String role;
    public final int sort;
    public final long crossrefId;
    public final CelebrityReview review;

    // Each set bit in mask replaces the matching argument with its default value.
    public VideoCrew(long id, String name, String avatar, String intro, int worksCount, String officialUrl, CrewType type, String typeDesc, String role, int sort, long crossrefId, CelebrityReview review, int mask) {
        // Only bits 8 through 2048 are consulted, so id, name and avatar are always taken as
        // given. For example, mask 24 (8 plus 16) gives an empty intro and worksCount 0, and mask
        // 192 gives type CAST with the default cast label as typeDesc.
        this(id, name, avatar, (mask & 8) != 0 ? "" : intro, (mask & 16) != 0 ? 0 : worksCount, (mask & 32) != 0 ? "" : officialUrl, (mask & 64) != 0 ? CrewType.CAST : type, (mask & 128) != 0 ? "演员" : typeDesc, (mask & 256) != 0 ? "" : role, (mask & 512) != 0 ? 0 : sort, (mask & 1024) != 0 ? 0L : crossrefId, (mask & 2048) != 0 ? null : review);
    }

    /**
     * Picks the first usable label: a non-empty role with a prefix, then a non-empty typeDesc,
     * then a fixed label for the type. CAST and every other unlisted type get the same cast label
     * that the mask constructor uses as the default typeDesc.
     */
    public final String displayRole() {
        String role = this.role;
        if(!StringUtils2.isNullOrEmpty(role)) {
            return "饰 " + role;
        }
        String typeDesc = this.typeDesc;
        if(!StringUtils2.isNullOrEmpty(typeDesc)) {
            return typeDesc;
        }
        CrewType type = this.type;
        // A null type reaches this switch only when role and typeDesc are both empty, and then
        // throws NullPointerException.
        switch(type) {
            case DIRECTOR:
                return "导演";
            case WRITER:
                return "编剧";
            case PRODUCTION:
                return "制作公司";
            default:
                return "演员";
        }
    }

    public final ApiVideoCrew toApiModel() {
        // Sends the type's numeric code rather than the enum.
        int typeValue = type.getCode();
        Long id = this.id;
        Long crossrefId = this.crossrefId;
        Integer emptyCount = 0;
        Integer typeInt = typeValue;
        Integer sort = this.sort;
        // crossrefId goes second, right after id. The works-count slot is always 0 and the last
        // argument null, so worksCount and review are not carried over.
        return new ApiVideoCrew(id, crossrefId, this.name, this.avatar, this.intro, emptyCount, this.officialUrl, typeInt, this.typeDesc, this.role, sort, null);
    }

    @Override  // java.lang.Object
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other instanceof VideoCrew) {
            VideoCrew videoCrew = (VideoCrew)other;
            // All twelve fields must match; strings and review are compared with null-tolerant
            // safeEquals.
            return id == videoCrew.id && ComposeUtils.safeEquals(name, videoCrew.name) && ComposeUtils.safeEquals(avatar, videoCrew.avatar) && ComposeUtils.safeEquals(intro, videoCrew.intro) && worksCount == videoCrew.worksCount && ComposeUtils.safeEquals(officialUrl, videoCrew.officialUrl) && type == videoCrew.type && ComposeUtils.safeEquals(typeDesc, videoCrew.typeDesc) && ComposeUtils.safeEquals(role, videoCrew.role) && sort == videoCrew.sort && crossrefId == videoCrew.crossrefId && ComposeUtils.safeEquals(review, videoCrew.review);
        }
        return false;
    }

    @Override  // java.lang.Object
    public int hashCode() {
        int idHash = Long.hashCode(id) * 0x1F;
        int nameHash = HashUtil.addStringHash(name, idHash, 0x1F);
        int avatarHash = HashUtil.addStringHash(avatar, nameHash, 0x1F);
        int introHash = HashUtil.addStringHash(intro, avatarHash, 0x1F);
        int worksCountHash = IntHashUtil.addIntHash(worksCount, introHash, 0x1F);
        int officialUrlHash = HashUtil.addStringHash(officialUrl, worksCountHash, 0x1F);
        // The type hash is added to the running value and then multiplied by 31, unlike the string
        // steps, which go through HashUtil.
        int typeHash = (type.hashCode() + officialUrlHash) * 0x1F;
        int typeDescHash = HashUtil.addStringHash(typeDesc, typeHash, 0x1F);
        int roleHash = HashUtil.addStringHash(role, typeDescHash, 0x1F);
        int crossrefHash = HashUtil.addLongHash(IntHashUtil.addIntHash(sort, roleHash, 0x1F), 0x1F, crossrefId);
        CelebrityReview reviewVar = review;
        // The review hash is added last without a multiply; a null review adds 0.
        return crossrefHash + (reviewVar == null ? 0 : reviewVar.hashCode());
    }

    @Override  // java.lang.Object
    public String toString() {
        // Builds text of the form VideoCrew(id=..., name=..., ..., review=...) with the fields in
        // declaration order.
        StringBuilder sb = IntHashUtil.newBuilder(id, "VideoCrew(id=", ", name=", name);
        StringBuilderUtils.appendStrings(sb, ", avatar=", avatar, ", intro=", intro);
        SdkHelpers.appendIntAndString(sb, ", worksCount=", worksCount, ", officialUrl=", officialUrl);
        sb.append(", type=");
        sb.append(type);
        sb.append(", typeDesc=");
        sb.append(typeDesc);
        SdkHelpers.appendStringAndInt(sb, ", role=", role, ", sort=", sort);
        IntHashUtil.appendLongAndLabel(crossrefId, ", crossrefId=", ", review=", sb);
        return sb.append(review).append(")").toString();
    }

    public VideoCrew(long id, String name, String avatar, String intro, int worksCount, String officialUrl, CrewType type, String typeDesc, String role, int sort, long crossrefId, CelebrityReview review) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.intro = intro;
        this.worksCount = worksCount;
        this.officialUrl = officialUrl;
        this.type = type;
        this.typeDesc = typeDesc;
        this.role = role;
        this.sort = sort;
        this.crossrefId = crossrefId;
        this.review = review;
    }
}
