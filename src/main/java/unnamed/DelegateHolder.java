/*
 * Wraps a single LayoutRegistry in a final field as an fb4 implementation.
 */
package unnamed;

public final class DelegateHolder implements fb4 {
    public final LayoutRegistry delegate;

    public DelegateHolder(LayoutRegistry delegate) {
        this.delegate = delegate;
    }
}
