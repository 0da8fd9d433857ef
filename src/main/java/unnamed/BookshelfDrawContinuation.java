/*
 * Holds the suspended state of BookshelfDrawScope.draw between resumptions, with the L$ fields
 * keeping its locals.
 */
package unnamed;

public final class BookshelfDrawContinuation extends ContinuationBase {
    public DrawInput L$1;
    public int label;
    public Object result;
    public final BookshelfDrawScope this$0;
    public DrawOutput L$3;
    public LocalRef L$0;
    public LocalRef L$2;
    public LocalRef L$4;
    public LocalRef L$5;
    public Object L$6;

    public BookshelfDrawContinuation(BookshelfDrawScope bookshelfDrawScope, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = bookshelfDrawScope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets the top bit of label, then re-enters draw with this
        // frame and null for every other argument.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BookshelfDrawScope.draw(this.this$0, null, null, null, null, this);
    }

}
