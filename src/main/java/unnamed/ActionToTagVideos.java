/*
 * Holds one tag string as a navigation argument. It packs the tag into a Bundle under the key
 * "tag", reports a fixed resource id as its request code, and compares, hashes and prints itself
 * by the tag alone.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.R;

public final class ActionToTagVideos implements BundleProvider {

    public final String tag;

    public ActionToTagVideos(String tag) {
        this.tag = tag;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("tag", this.tag);
        return bundle;
    }

    @Override
    public int getRequestCode() {
        // The request code is the action's resource id, so every instance reports the same code
        // whatever its tag.
        return R.id.action_to_tag_videos;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionToTagVideos)) {
            return false;
        }
        ActionToTagVideos that = (ActionToTagVideos) other;
        if (!ObjectsUtil.safeEquals(this.tag, that.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.tag.hashCode();
    }

    @Override
    public String toString() {
        return StringUtils.concatThreeWithBuilder("ActionToTagVideos(tag=", this.tag, ")");
    }
}
