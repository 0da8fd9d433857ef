/*
 * Composite command that forwards one visitor to each child command, in array order.
 */
package unnamed;

public final class CompositeObserver implements EditCommand {
    public final EditCommand[] children;

    public CompositeObserver(EditCommand[] observerGroup) {
        this.children = observerGroup;
    }

    @Override
    public final void accept(CommandVisitor commandVisitor) {
        EditCommand[] commands = this.children;
        // An empty array does nothing. The array is used as given, with no copy.
        for (EditCommand accept : commands) {
            accept.accept(commandVisitor);
        }
    }
}
