/*
 * Continuation frame for BookBoxRepository2.refreshBooks. resumeWith stores the result, flags the
 * label and calls refreshBooks again with this same frame, which gives that call the saved label
 * and result.
 */
package unnamed;

import java.util.List;

public final class ResumeState extends ContinuationBase {
    public final BookBoxRepository2 repository;
    public int label;
    public Object result;
    public List list;

    public ResumeState(BookBoxRepository2 booksBoxesRepository, ContinuationBase continuationBase) {
        super(continuationBase);
        this.repository = booksBoxesRepository;
    }

    @Override
    public final Object resumeWith(Object obj) {
        this.result = obj;
        // sign bit marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.repository.refreshBooks(null, this);
    }
}
