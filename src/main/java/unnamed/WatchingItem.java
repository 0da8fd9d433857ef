/*
 * Immutable model of an item in a watching list. It holds the media type, id, title and cover, an
 * optional decoded cover bitmap, a progress number and optional progress text. Equality, hashing
 * and the text form cover all seven fields.
 */
package unnamed;

import android.graphics.Bitmap;

public final class WatchingItem {
    public final MediaType type;
    public final long id;
    public final String title;
    public final String cover;
    public final Bitmap coverBitmap;
    public final int progress;
    public final String progressDesc;

    /**
     * coverBitmap and progressDesc may be null at construction; equals and hashCode accept a null
     * progressDesc.
     */
    public WatchingItem(MediaType type, long id, String title, String cover, Bitmap coverBitmap, int progress, String progressDesc) {
        // getClass() null-checks type, title and cover, which hashCode later dereferences. The
        // bitmap and the progress text are not checked.
        type.getClass();
        title.getClass();
        cover.getClass();
        this.type = type;
        this.id = id;
        this.title = title;
        this.cover = cover;
        this.coverBitmap = coverBitmap;
        this.progress = progress;
        this.progressDesc = progressDesc;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WatchingItem) {
            WatchingItem watchingItem = (WatchingItem) obj;
            // type is compared with ==, and the other object fields go through safeEquals. Two
            // items that both have a null bitmap or null progress text can therefore still be
            // equal.
            if (this.type == watchingItem.type && this.id == watchingItem.id && ComposeUtils.safeEquals(this.title, watchingItem.title) && ComposeUtils.safeEquals(this.cover, watchingItem.cover) && ComposeUtils.safeEquals(this.coverBitmap, watchingItem.coverBitmap) && this.progress == watchingItem.progress && ComposeUtils.safeEquals(this.progressDesc, watchingItem.progressDesc)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the type and the id; title, cover, bitmap (0 if null) and progress are
        // folded in after it.
        int hash = HashUtil.mixLong(this.type.hashCode() * 31, 31, this.id);
        // The progress text is added last, counting as 0 when null, so the hash follows the same
        // seven fields as equals.
        return (this.progressDesc == null ? 0 : this.progressDesc.hashCode()) + IntHashUtil.mixInt(this.progress, (HashUtil.mixString(this.cover, HashUtil.mixString(this.title, hash, 31), 31) + (this.coverBitmap == null ? 0 : this.coverBitmap.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        // The text form is labeled UiWatchingItem rather than the class name, and it prints a null
        // bitmap or progress text as null.
        StringBuilder sb = new StringBuilder("UiWatchingItem(type=");
        sb.append(this.type);
        sb.append(", id=");
        sb.append(this.id);
        StringUtils.appendFourStrings(sb, ", title=", this.title, ", cover=", this.cover);
        return IntHashUtil.finish(sb.append(", coverBitmap=").append(this.coverBitmap).append(", progress=").append(this.progress), ", progressDesc=", this.progressDesc,
                ")");
    }
}
