/*
 * Carries one tag as a navigation argument: toBundle writes it under the key "tag", and equality,
 * hashing and the text form all derive from that tag alone.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.R;

public final class ActionToTagBooks implements BundleProvider {
    public final String tag;

    public ActionToTagBooks(
            String tag
    ) {
        this.tag = tag;
    }

    @Override
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        __result.putString("tag", this.tag);
        return __result;
    }

    @Override
    public int getRequestCode() {
        // The resource id is the request code, so every instance reports the same value whatever
        // its tag.
        return R.id.action_to_tag_books;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActionToTagBooks)) {
            return false;
        }
        ActionToTagBooks that = (ActionToTagBooks) object;
        if (!ObjectsUtil.safeEquals(this.tag, that.tag)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.tag.hashCode();
    }

    @Override
    public String toString() {
        return BundleFactory.concatThreeWithBuilder("ActionToTagBooks(tag=", this.tag, ")");
    }
}
