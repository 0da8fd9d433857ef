/*
 * Continuation object for TextAppender.searchSegment. s stores the resumed result and sets the
 * sign bit of stateFlags. It then re-enters searchSegment with null and zero arguments and this
 * object as the last argument.
 */
package unnamed;

public final class PagingContinuation extends og2 {

    public float scale;
    public float startX;
    public float startY;
    public EasingAnimator owner;
    public ActionPayload pager;
    public SegmentSource source;
    public int loadedCount;
    public int pageCount;
    public CountBox cursor;
    public int pageIndex;
    public Object result;
    public int stateFlags;

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        Object outcome = TextAppender.searchSegment(null, 0, 0, null, this);
        return outcome;
    }

    public PagingContinuation(ng2 continuation) {
        super(continuation);
    }
}
