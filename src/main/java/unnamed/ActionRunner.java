/*
 * Defers one call of a one-argument callback on a BookExcerptItem, with kind choosing which part
 * of the item is passed, and reports Unit.INSTANCE once the callback returns.
 */
package unnamed;

public final class ActionRunner implements ComposeAction {
    public final int kind;
    public final Function1 callback;
    public final BookExcerptItem item;

    public ActionRunner(Function1 callback, BookExcerptItem item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override // unnamed.ComposeAction
    public final Object invoke() {
        // Kind 0 passes the whole item and kind 2 passes its text. Kind 1, kind 3 and every other
        // value pass its id, so kind 7, for example, reaches the default branch and calls the
        // callback with item.id.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            case 1:
                Function1 function1 = this.callback;
                BookExcerptItem bookExcerptItem = this.item;
                function1.invoke(bookExcerptItem.id);
                return Unit.INSTANCE;
            case 2:
                Function1 function12 = this.callback;
                BookExcerptItem bookExcerptItem2 = this.item;
                function12.invoke(bookExcerptItem2.text);
                return Unit.INSTANCE;
            case 3:
                Function1 function13 = this.callback;
                BookExcerptItem bookExcerptItem3 = this.item;
                function13.invoke(bookExcerptItem3.id);
                return Unit.INSTANCE;
            default:
                Function1 function14 = this.callback;
                BookExcerptItem bookExcerptItem4 = this.item;
                function14.invoke(bookExcerptItem4.id);
                return Unit.INSTANCE;
        }
    }
}
