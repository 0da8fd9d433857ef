/*
 * Holds one a93 store in a final field and implements c93, adding no methods of its own.
 */
package unnamed;

public final class StoreHolder2 implements c93
{
    public final a93 store;
    
    public StoreHolder2(final a93 store) {
        this.store = store;
    }
}
