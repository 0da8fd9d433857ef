/*
 * Navigation arguments for opening one genre's videos. The genre id and name are packed into a
 * Bundle under "id" and "name", paired with the action_to_genre_videos id as request code, and
 * compared by value.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.R;

public final class ActionToGenreVideos implements BundleProvider {
    public final long id;
    public final String name;

    public ActionToGenreVideos(String name, long id) {
        // A null name throws at construction, so equals and hashCode can rely on it.
        name.getClass();
        this.id = id;
        this.name = name;
    }

    @Override
    public final Bundle toBundle() {
        Bundle outBundle = new Bundle();
        outBundle.putLong("id", this.id);
        outBundle.putString("name", this.name);
        return outBundle;
    }

    @Override
    public final int getRequestCode() {
        return R.id.action_to_genre_videos;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToGenreVideos)) {
            return false;
        }
        ActionToGenreVideos other = (ActionToGenreVideos) obj;
        if (this.id != other.id) {
            return false;
        }

        if (!ObjectsUtil.safeEquals(this.name, other.name)) {
            return false;
        }
        return true;

    }

    @Override
    public final int hashCode() {

        // Equals 31 times the id hash plus the name hash; for example, id 1 gives 31 plus the
        // name's hash.
        return this.name.hashCode() + (Long.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {

        return IntHashUtil.buildDescription(this.id, "ActionToGenreVideos(id=", ", name=", this.name).append(")").toString();
    }
}
