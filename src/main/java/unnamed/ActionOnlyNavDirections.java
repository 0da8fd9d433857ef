/*
 * Describes a navigation target made only of an action id plus an empty argument bundle; the id
 * alone decides equality, hashing and the value returned as the request code.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;

public final class ActionOnlyNavDirections implements BundleProvider {
    public final int actionId;
    /**
     * Built once per instance from zero pairs, so toBundle hands back the same bundle object on
     * every call.
     */
    public final Bundle arguments = CardWidgets.bundleOf((IndexedPair[]) Arrays.copyOf(new IndexedPair[0], 0));

    public ActionOnlyNavDirections(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public final int getRequestCode() {
        return this.actionId;
    }

    @Override
    public final Bundle toBundle() {
        return this.arguments;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !ActionOnlyNavDirections.class.equals(obj.getClass())) {
            return false;
        }
        return this.actionId == ((ActionOnlyNavDirections) obj).actionId;
    }

    public final int hashCode() {
        // Only actionId feeds the hash, matching equals; for example, id 5 gives 36.
        return 31 + this.actionId;
    }

    public final String toString() {
        return StringBuilderUtil.appendWithChar(new StringBuilder("ActionOnlyNavDirections(actionId="), this.actionId, ')');
    }
}
