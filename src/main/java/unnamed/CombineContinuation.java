/*
 * Resumes VideoRepository.combine: s saves the incoming value in result, sets the sign bit of
 * labelBits, and calls combine again with null and this object, which carries both fields back.
 */
package unnamed;

public final class CombineContinuation extends og2 {
    public final VideoRepository owner;

    public CombineContinuation(VideoRepository videoRepository, ng2 continuation) {
        super(continuation);
        this.owner = videoRepository;
    }

    public Object result;

    public int labelBits;

    @Override
    public final Object s(Object result) {
        this.result = result;
        // flag the continuation as resumed
        this.labelBits |= Integer.MIN_VALUE;
        return owner.combine(null, this);
    }
}
