/*
 * An immutable value holding three long ids and a non-null name. Its equals, hashCode and toString
 * all cover those four fields.
 */
package unnamed;

public final class VideoTagEntity {
    public final long tagId;
    public final long videoId;
    public final long uid;
    public final String name;

    public VideoTagEntity(long tagId, long videoId, long uid, String name) {
        super();
        // A null name throws NullPointerException here, so hashCode can call name.hashCode without
        // a check.
        name.getClass();
        this.tagId = tagId;
        this.videoId = videoId;
        this.uid = uid;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VideoTagEntity)) {
            return false;
        } else {
            VideoTagEntity otherTag = (VideoTagEntity) other;
            // The ids are compared first with plain !=; name is compared only when all three ids
            // match.
            if (this.tagId != otherTag.tagId) {
                return false;
            } else if (this.videoId != otherTag.videoId) {
                return false;
            } else if (this.uid != otherTag.uid) {
                return false;
            } else {
                return ComposeUtils.safeEquals(this.name, otherTag.name);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.tagId);
        // The hash of tagId is scaled by 31 and combined with videoId, then with uid, and name's
        // hash is added last, so every field that equals checks also feeds the hash.
        result = HashUtil.combineHash(result * 31, 31, this.videoId);
        result = HashUtil.combineHash(result, 31, this.uid);
        return this.name.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text is assembled in the order tagId, videoId, uid, name, under the label
        // CachedVideoTag, and closed with ")".
        StringBuilder builder = HashUtil.startBuilder(this.tagId, "CachedVideoTag(tagId=", ", videoId=");
        builder.append(this.videoId);
        IntHashUtil.appendFields(this.uid, ", uid=", ", name=", builder);
        return StringUtils.l(builder, this.name, ")");
    }
}
