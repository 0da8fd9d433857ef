package unnamed;

/**
 * Named exception type that hands a name and an index straight to its cancellation base class.
 */
public final class StyleVariant extends StacklessCancellationException {
    public StyleVariant(String name, int index) {
        super(name, index);
    }
}
