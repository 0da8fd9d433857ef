/*
 * Implements Delegate2 by only keeping the given DelegateSource in a final field.
 */
package unnamed;

public final class DelegatingWrapper implements Delegate2 {
    public final DelegateSource delegate;

    public DelegatingWrapper(DelegateSource delegate) {
        this.delegate = delegate;
    }
}
