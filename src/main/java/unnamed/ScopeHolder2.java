/*
 * Holds one scope delegate, fixed at construction, as a ScopeSource.
 */
package unnamed;

public final class ScopeHolder2 implements ScopeSource {

    public final ScopeDelegate delegate;

    public ScopeHolder2(ScopeDelegate delegate) {
        this.delegate = delegate;
    }
}
