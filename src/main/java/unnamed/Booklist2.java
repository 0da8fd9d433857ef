/*
 * Immutable value for one book list: its id, the owner's uid, username and avatar, the list's
 * title, avatar and intro, created and modified instants, book count, public and owner flags, and
 * a CheckState. Every field is final and set once in the constructor. equals, hashCode and
 * toString all read the same thirteen fields, so two lists that are equal also hash alike.
 */
package unnamed;

import java.time.Instant;

public final class Booklist2 {

    public final long id;
    public final long uid;
    public final String username;
    public final String userAvatar;
    public final String title;
    public final String avatar;
    public final String intro;

    public final Instant created;
    public final Instant modify;

    public final int bookCount;
    public final boolean isPublic;
    public final boolean isOwner;

    public final CheckState check;

    public Booklist2(
            long id,
            long uid,
            String username,
            String userAvatar,
            String title,
            String avatar,
            String intro,
            Instant created,
            Instant modify,
            int bookCount,
            boolean isPublic,
            boolean isOwner,
            CheckState check) {
        // getClass() throws NullPointerException on a null receiver, so a null title, avatar,
        // intro or check is rejected before any field is set; username, userAvatar, created and
        // modify are stored without this check.
        title.getClass();
        avatar.getClass();
        intro.getClass();
        check.getClass();
        this.id = id;
        this.uid = uid;
        this.username = username;
        this.userAvatar = userAvatar;
        this.title = title;
        this.avatar = avatar;
        this.intro = intro;
        this.created = created;
        this.modify = modify;
        this.bookCount = bookCount;
        this.isPublic = isPublic;
        this.isOwner = isOwner;
        this.check = check;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Booklist2)) {
            return false;
        }
        Booklist2 booklist = (Booklist2) other;
        // Fields are compared from cheapest to dearest: the two longs first, then the strings,
        // instants, count and flags, returning false at the first mismatch; check is compared with
        // ==, by reference.
        if (this.id != booklist.id || this.uid != booklist.uid) {
            return false;
        }
        if (!this.username.equals(booklist.username)) {
            return false;
        }
        if (!this.userAvatar.equals(booklist.userAvatar)) {
            return false;
        }
        if (!ComposeUtils.safeEquals(this.title, booklist.title)) {
            return false;
        }
        if (!ComposeUtils.safeEquals(this.avatar, booklist.avatar) || !ComposeUtils.safeEquals(this.intro, booklist.intro) || !this.created.equals(booklist.created) || !this.modify.equals(booklist.modify) || this.bookCount != booklist.bookCount) {
            return false;
        }
        return this.isPublic == booklist.isPublic && this.isOwner == booklist.isOwner && this.check == booklist.check;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, each helper taking the running hash and the
        // multiplier 31; the check's hashCode is added at the end rather than folded in. Any field
        // added to equals must also be folded in here.
        int idHash = DataClassHelpers.hashLong(Long.hashCode(this.id) * 31, 31, this.uid);
        int usernameHash = DataClassHelpers.hashString(this.username, idHash, 31);
        int userAvatarHash = DataClassHelpers.hashString(this.userAvatar, usernameHash, 31);
        int titleHash = DataClassHelpers.hashString(this.title, userAvatarHash, 31);
        int avatarHash = DataClassHelpers.hashString(this.avatar, titleHash, 31);
        int introHash = DataClassHelpers.hashString(this.intro, avatarHash, 31);
        int createdHash = DataClassFormat.hashObject(this.created, introHash, 31);
        int modifyHash = DataClassFormat.hashObject(this.modify, createdHash, 31);
        int flagsHash = DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(IntHashHelpers.hashInt(this.bookCount, modifyHash, 31), 31, this.isPublic), 31, this.isOwner);
        return this.check.hashCode() + flagsHash;
    }

    @Override
    public final String toString() {
        // The output begins "Booklist(id=" and labels isPublic as "public=", for example
        // Booklist(id=7, uid=3, username=..., check=...).
        StringBuilder sb = DataClassHelpers.builderWithLong(this.id, "Booklist(id=", ", uid=");
        DataClassFormat.appendLongAndString(this.uid, ", username=", this.username, sb);
        DataClassFormat.appendPairs(sb, ", userAvatar=", this.userAvatar, ", title=", this.title);
        DataClassFormat.appendPairs(sb, ", avatar=", this.avatar, ", intro=", this.intro);
        sb.append(", created=");
        sb.append(this.created);
        sb.append(", modify=");
        sb.append(this.modify);
        sb.append(", bookCount=");
        sb.append(this.bookCount);
        sb.append(", public=");
        sb.append(this.isPublic);
        sb.append(", isOwner=");
        sb.append(this.isOwner);
        sb.append(", check=");
        sb.append(this.check);
        sb.append(")");
        return sb.toString();
    }
}
