/*
 * Shared singleton used where a dispose handle or child link is required but no work is wanted.
 */
package unnamed;

/**
 * A handle that does nothing and has no parent.
 */
public final class NonDisposableHandle implements DisposeHandle, ChildLink {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final void dispose() {}

    @Override
    public final boolean childCancelled(Throwable cause) {
        // Returning false reports that a child's cancellation is not handled here.
        return false;
    }

    @Override
    public final TaskJob getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
