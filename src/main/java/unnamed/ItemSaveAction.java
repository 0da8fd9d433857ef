/*
 * Suspendable block that records which book a BookContentViewModel shows. It sets the media type
 * and id and installs a fresh content state only while the model's dirty flag is false, then sets
 * that flag. invoke builds a copy bound to the given continuation and runs its body at once with
 * UnitValue.
 */
package unnamed;

public final class ItemSaveAction extends SuspendBlock implements BinaryFunction {
    public final BookContentViewModel store;
    public final BookMediaType type;
    public final long bookId;
    public final String openPath;
    public final boolean resume;

    public ItemSaveAction(BookContentViewModel bookContentViewModel, BookMediaType mediaType, long j, String str, boolean z, ContinuationHandle continuation) {
        super(2, continuation);
        this.store = bookContentViewModel;
        this.type = mediaType;
        this.bookId = j;
        this.openPath = str;
        this.resume = z;
    }

    /**
     * Makes a new instance with the same book arguments, bound to the new continuation; the second
     * argument is ignored.
     */
    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        String openPath = this.openPath;
        boolean resume = this.resume;
        return new ItemSaveAction(this.store, this.type, this.bookId, openPath, resume, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskScope scope = (TaskScope) obj;
        ItemSaveAction action = (ItemSaveAction) create((ContinuationHandle) obj2, scope);
        UnitValue unit = UnitValue.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        BookSearchViewModelKt.throwIfFailure($result);
        BookContentViewModel bookContentViewModel = this.store;
        bookContentViewModel.getClass();
        BookMediaType type = this.type;
        type.getClass();
        // Once dirty is set at the end of this block, later runs leave the type, id and state as
        // they are; for example, a second save for another id changes nothing.
        if (!bookContentViewModel.dirty) {
            bookContentViewModel.bookType = type;
            bookContentViewModel.bookId = this.bookId;
            StateCell linkFlow = bookContentViewModel.mutableBook;
            // Retry until the new state is swapped in atomically
            Object expected;
            // The value read serves only as the expected value. The new BookContentState2 depends
            // only on openPath and resume, and the loop repeats if another writer changed the cell
            // in between.
            do {
                Object value;
                expected = value = linkFlow.getValue();
                ((BookContentState2) value).getClass();
            } while (!linkFlow.compareAndSet(expected, new BookContentState2(this.openPath, this.resume)));
            bookContentViewModel.dirty = true;
        }
        return UnitValue.INSTANCE;
    }
}
