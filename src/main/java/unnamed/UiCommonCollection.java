/*
 * Immutable value for a collection row: id, title, avatar list, subtitle, public flag and checked
 * flag. equals and hashCode cover all six fields, and withChecked derives a copy that differs only
 * in the checked flag.
 */
package unnamed;

import java.util.List;

public final class UiCommonCollection {
    public final List avatar;
    public final long id;
    public final boolean isChecked;
    public final boolean isPublic;
    public final String subtitle;
    public final String title;

    public UiCommonCollection(long id, String title, List avatar, String subtitle, boolean isPublic, int i) {
        // Bits of i pick defaults: 4 uses the empty id list for avatar, 8 an empty string for
        // subtitle and 16 false for isPublic; isChecked always starts false. For example, i = 12
        // keeps isPublic but replaces avatar and subtitle.
        this(id, title, (i & 4) != 0 ? CollectionIdList.EMPTY : avatar, (i & 8) != 0 ? "" : subtitle, (i & 16) != 0 ? false : isPublic, false);
    }

    public static UiCommonCollection withChecked(UiCommonCollection collection, boolean checked) {
        long id = collection.id;
        String title = collection.title;
        List avatar = collection.avatar;
        String subtitle = collection.subtitle;
        boolean isPublic = collection.isPublic;
        // Each getClass throws NullPointerException on a null field before the constructor is
        // reached.
        title.getClass();
        avatar.getClass();
        subtitle.getClass();
        return new UiCommonCollection(id, title, avatar, subtitle, isPublic, checked);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof UiCommonCollection)) {
            return false;
        }
        if(this.id != ((UiCommonCollection)other).id) {
            return false;
        }
        // The id is compared first; title, avatar and subtitle go through ComposeUtils.safeEquals.
        if(!ComposeUtils.safeEquals(this.title, ((UiCommonCollection)other).title)) {
            return false;
        }
        if(!ComposeUtils.safeEquals(this.avatar, ((UiCommonCollection)other).avatar)) {
            return false;
        }
        if(!ComposeUtils.safeEquals(this.subtitle, ((UiCommonCollection)other).subtitle)) {
            return false;
        }
        if(this.isPublic != ((UiCommonCollection)other).isPublic) {
            return false;
        }
        return this.isChecked == ((UiCommonCollection)other).isChecked;
    }

    @Override
    public int hashCode() {
        // id, title, avatar, subtitle and isPublic are folded through HashUtil with multiplier 31
        // (0x1F), then isChecked's hash is added, so objects equal under equals hash alike.
        return Boolean.hashCode(this.isChecked) + HashUtil.addBoolean(HashUtil.addString(this.subtitle, HashUtil.addObject(this.avatar, HashUtil.addString(this.title, Long.hashCode(this.id) * 0x1F, 0x1F), 0x1F), 0x1F), 0x1F, this.isPublic);
    }

    @Override
    public String toString() {
        return "UiCommonCollection(id=" + this.id + ", title=" + this.title + ", avatar=" + this.avatar + ", subtitle=" + this.subtitle + ", isPublic=" + this.isPublic + ", isChecked=" + this.isChecked + ")";
    }

    public UiCommonCollection(long id, String title, List avatar, String subtitle, boolean isPublic, boolean isChecked) {
        // title, avatar and subtitle must be non-null; each getClass throws NullPointerException
        // before any field is set.
        title.getClass();
        avatar.getClass();
        subtitle.getClass();
        super();
        this.id = id;
        this.title = title;
        this.avatar = avatar;
        this.subtitle = subtitle;
        this.isPublic = isPublic;
        this.isChecked = isChecked;
    }
}
