/*
 * For each id in a set, builds a key from the id and the given string and runs a task action for
 * that key in its own transaction on the scope.
 */
package unnamed;

import java.util.Set;

public final class TagRefresher {
    public final ScopedJob scope;
    public final TagBuffer pendingKeys;

    public TagRefresher(ScopedJob scopedJob) {
        this.scope = scopedJob;
        this.pendingKeys = new TagBuffer(5);
    }

    public final void refreshAll(String str, Set set) {
        // Runs one transaction per id, so an empty set does nothing.
        for (String id : (Set<String>) set) {
            TagKey key = new TagKey(id, str);
            TaskAction action = new TaskAction(15, this, key);
            ComposeUtils.performTransaction(this.scope, false, true, action);
        }
    }
}
