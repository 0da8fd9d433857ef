/*
 * Holds one immutable snapshot of a screen's state: load status, month, item list, media type, id,
 * title, cover string, an optional cover bitmap and an alpha value. The main constructor rejects
 * null for every reference argument except the bitmap. The mask constructor fills defaults from
 * bit flags and always stamps the current month. equals, hashCode and toString all cover the same
 * nine fields.
 */
package unnamed;

import android.graphics.Bitmap;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

public final class BVUiState {
    public final float alpha;
    public final String cover;
    public final Bitmap coverBitmap;
    public final List items;
    public final long id;
    public final String title;
    public final LoadState status;
    public final MediaType resourceType;
    public final YearMonth yearMonth;

    public BVUiState(LoadState loadState, YearMonth yearMonth, List list, MediaType mediaType, long id, String title, String cover, Bitmap bitmap, float alpha) {
        // Each getClass call throws NullPointerException on a null argument, so only the bitmap
        // may be null; id and alpha are primitives.
        loadState.getClass();
        yearMonth.getClass();
        list.getClass();
        mediaType.getClass();
        title.getClass();
        cover.getClass();
        this.status = loadState;
        this.yearMonth = yearMonth;
        this.items = list;
        this.resourceType = mediaType;
        this.id = id;
        this.title = title;
        this.cover = cover;
        this.coverBitmap = bitmap;
        this.alpha = alpha;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BVUiState)) {
            return false;
        }
        BVUiState bvUiState = (BVUiState) other;
        if (this.status != bvUiState.status) {
            return false;
        }
        if (!ComposeUtils.safeEquals(this.yearMonth, bvUiState.yearMonth)) {
            return false;
        }
        if (!ComposeUtils.safeEquals(this.items, bvUiState.items)) {
            return false;
        }
        if (this.resourceType != bvUiState.resourceType) {
            return false;
        }
        if (this.id != bvUiState.id) {
            return false;
        }
        if (!ComposeUtils.safeEquals(this.title, bvUiState.title) || !ComposeUtils.safeEquals(this.cover, bvUiState.cover) || !ComposeUtils.safeEquals(this.coverBitmap, bvUiState.coverBitmap)) {
            return false;
        }
        // Float.compare treats two NaN alphas as equal and 0.0 and -0.0 as different, which
        // matches Float.hashCode below.
        return Float.compare(this.alpha, bvUiState.alpha) == 0;
    }

    public final int hashCode() {
        // Folds the fields in the same order equals checks them, starting from status and
        // yearMonth; a null coverBitmap adds 0 before the final multiply by 31, and the alpha hash
        // is added last.
        int d = HashUtil.mixString(this.cover, HashUtil.mixString(this.title, HashUtil.mixLong(ModelHelpers.combineHashType(this.resourceType, HashUtil.mixList(this.items, (this.yearMonth.hashCode() + (this.status.hashCode() * 31)) * 31, 31), 31), 31, this.id), 31), 31);
        Bitmap bitmap = this.coverBitmap;
        return Float.hashCode(this.alpha) + ((d + (bitmap == null ? 0 : bitmap.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BVUiState(status=");
        sb.append(this.status);
        sb.append(", yearMonth=");
        sb.append(this.yearMonth);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", resourceType=");
        sb.append(this.resourceType);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", cover=");
        sb.append(this.cover);
        sb.append(", coverBitmap=");
        sb.append(this.coverBitmap);
        sb.append(", alpha=");
        sb.append(this.alpha);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Bit mask i picks defaults: 1 gives status Initial, 4 empty items, 8 BOOK, 16 id 0, 32 and 64
     * empty title and cover, and 256 alpha 1.0. yearMonth is always the current month and the
     * bitmap always null. For i = 257 the status and alpha arguments are ignored and Initial and
     * 1.0 are used. With a bit clear, a null argument reaches the main constructor and fails its
     * null check.
     */
    public BVUiState(LoadState loadState, ArrayList arrayList, MediaType mediaType, long id, String title, String cover, float alpha, int i) {
        this((i & 1) != 0 ? LoadState.Initial : loadState, YearMonth.now(), (i & 4) != 0 ? CollectionsHolder.empty : arrayList, (i & 8) != 0 ? MediaType.BOOK : mediaType, (i & 16) != 0 ? 0L : id, (i & 32) != 0 ? "" : title, (i & 64) != 0 ? "" : cover, null, (i & 256) != 0 ? 1.0f : alpha);
    }
}
