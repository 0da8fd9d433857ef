/*
 * Holds one DelegateType, fixed at construction, as a Delegatable.
 */
package unnamed;

public final class DelegatingWrapper4 implements Delegatable {
    public final DelegateType delegate;
    public DelegatingWrapper4(DelegateType delegate) {
        this.delegate = delegate;
    }
}
