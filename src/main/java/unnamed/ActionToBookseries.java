/*
 * Describes navigation to a book series. Its bundle carries the series id under "id" and a fixed
 * name string under "name", and its request code is the action id.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.R;

public final class ActionToBookseries implements BundleProvider {
    public final long bookSeriesId;

    public ActionToBookseries(long bookSeriesId) {
        this.bookSeriesId = bookSeriesId;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("id", this.bookSeriesId);
        bundle.putString("name", "\u56fe\u4e66\u7cfb\u5217");
        return bundle;
    }

    public final int getActionId() {
        return R.id.action_to_bookseries;
    }

    @Override
    public final int getRequestCode() {
        return getActionId();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two actions are equal when their series ids match; the name is constant, so it is
            // not compared.
            return (obj instanceof ActionToBookseries) && this.bookSeriesId == ((ActionToBookseries) obj).bookSeriesId;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: id 2 hashes to 2 * 31 + 683745700 = 683745762.
        return Long.hashCode(this.bookSeriesId) * 31 + 683745700;
    }

    @Override
    public final String toString() {
        return HashUtil.concat(this.bookSeriesId, "ActionToBookseries(id=", ", name=\u56fe\u4e66\u7cfb\u5217)");
    }
}
