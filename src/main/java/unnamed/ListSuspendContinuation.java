/*
 * Continuation holding resume state for VideoTagDao.replaceTags: a list, a page, the result and a
 * label.
 */
package unnamed;

import java.util.List;

public final class ListSuspendContinuation extends ContinuationImpl {
    public List items;
    public ReviewDraftText page;
    public Object result;
    public final VideoTagDao owner;
    public int label;

    public ListSuspendContinuation(VideoTagDao videoTagDao, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = videoTagDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the result, sets the sign bit of label and calls replaceTags again with null
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.replaceTags(null, null, this);
    }
}
