/*
 * Captures the arguments of one owner.render call, the book id, kind, event params, rule and tags,
 * so the call can run later as a two-argument callback.
 */
package unnamed;

public final class ComposableAction implements BinaryFunction {
    public final Long bookId;
    public final int kind;
    public final ActionParams onEvent;
    public final Rule state;
    public final long tags;
    public final ActionOwner owner;

    public ComposableAction(ActionOwner actionOwner, Long bookId, int kind, ActionParams onEvent, Rule state, long tags, int i) {
        this.owner = actionOwner;
        this.bookId = bookId;
        this.kind = kind;
        this.onEvent = onEvent;
        this.state = state;
        this.tags = tags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // The second invoke argument is ignored. The key always comes from
        // ComposeKeys.keyFor(199681).
        this.owner.render(this.bookId, this.kind, this.onEvent, this.state, this.tags, composer, ComposeKeys.keyFor(199681));
        return UnitValue.INSTANCE;
    }
}
