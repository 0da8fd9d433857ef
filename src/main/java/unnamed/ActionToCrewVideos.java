/*
 * Navigation argument for one crew-video destination, keyed by a long id. toBundle packs the id
 * together with a fixed Chinese name label, and getRequestCode returns a resource id. equals,
 * hashCode and toString all depend on id alone.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.R;

public final class ActionToCrewVideos implements BundleProvider {
    public final long id;

    public ActionToCrewVideos(long id) {
        this.id = id;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("id", this.id);
        bundle.putString("name", "演职员");
        return bundle;
    }

    @Override
    public final int getRequestCode() {
        return R.id.action_to_crew_videos;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof ActionToCrewVideos) && this.id == ((ActionToCrewVideos) obj).id) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The name is a constant, so only id changes the hash; for example, id 1 gives 1 * 31 +
        // 28366752 = 28366783.
        return Long.hashCode(this.id) * 31 + 28366752;
    }

    @Override
    public final String toString() {
        return HashUtil.wrapLong(this.id, "ActionToCrewVideos(id=", ", name=演职员)");
    }
}
