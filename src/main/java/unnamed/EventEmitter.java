/*
 * Callback with no arguments that sends one item event to sink, with the event type chosen by
 * kind: open, edit, copy, share, delete, or pin for any other kind. Each case casts source to
 * MainSheet, so any other SheetEntry makes invoke throw ClassCastException.
 */
package unnamed;

public final class EventEmitter implements ActionCallback2 {

    public final int kind;

    public final UnaryFunction sink;

    public final SheetEntry source;

    public EventEmitter(UnaryFunction sink, SheetEntry source, int kind) {
        this.kind = kind;
        this.sink = sink;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UnitValue result = UnitValue.INSTANCE;
        SheetEntry source = this.source;
        UnaryFunction sink = this.sink;
        switch (kind) {
            case 0:
                sink.invoke(new OpenItemEvent(((MainSheet) source).item));
                return result;
            case 1:
                SheetItem item;
                // Edit passes the item's id, name and detail separately rather than the item
                // itself.
                sink.invoke(new EditItemEvent((item = ((MainSheet) source).item).id, item.name, item.detail));
                return result;
            case 2:
                sink.invoke(new CopyItemEvent(((MainSheet) source).item));
                return result;
            case 3:
                sink.invoke(new ShareItemEvent(((MainSheet) source).item));
                return result;
            case 4:
                sink.invoke(new DeleteItemEvent(((MainSheet) source).item));
                return result;
            default:
                sink.invoke(new PinItemEvent(((MainSheet) source).item));
                return result;
        }
    }
}
