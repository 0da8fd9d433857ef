/*
 * Runs on the caller's thread of choice to gather work data for one tag. It queries through
 * tagRefresher.database with a TagQueryLambda, appends those rows to the caller-owned collected
 * list, then returns the lookup by the same tag.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TagWorkSpecCallable implements Callable {

    public final TagOwner tagOwner;

    /**
     * The caller supplies this list and sees the appended rows after call returns.
     */
    public final ArrayList collected;

    public final String tag;

    public TagWorkSpecCallable(TagOwner tagOwner, ArrayList collected, String tag) {
        this.tagOwner = tagOwner;
        this.collected = collected;
        this.tag = tag;
    }

    @Override
    public final Object call() {
        WorkDatabase workDatabase = this.tagOwner.workDatabase;
        TagRefresher tagRefresher = workDatabase.x();
        tagRefresher.getClass();
        String tag = this.tag;
        // The tag is null-checked before either query uses it.
        tag.getClass();
        List list = (List) ObjectsUtil.runQuery(tagRefresher.database, true, false, new TagQueryLambda(tag, 25));
        // Appending happens before the second lookup, so the list is filled even if that lookup
        // throws.
        this.collected.addAll(list);
        return workDatabase.w().findByTag(tag);
    }
}
